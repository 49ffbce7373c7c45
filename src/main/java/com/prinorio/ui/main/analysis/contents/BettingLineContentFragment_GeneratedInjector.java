/*
 * A Hilt entry point installed in the fragment-scoped component. Hilt uses its single method to
 * inject the members of a BettingLineContentFragment.
 */
package com.prinorio.ui.main.analysis.contents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = BettingLineContentFragment.class
)
public interface BettingLineContentFragment_GeneratedInjector {
  void injectBettingLineContentFragment(BettingLineContentFragment bettingLineContentFragment);
}
