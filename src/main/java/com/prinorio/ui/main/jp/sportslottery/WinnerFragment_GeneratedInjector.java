/*
 * Hilt entry point installed in the fragment component. Its single method performs member
 * injection on a WinnerFragment, filling its injected fields from that component.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WinnerFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface WinnerFragment_GeneratedInjector {
  void injectWinnerFragment(WinnerFragment winnerFragment);
}
