/*
 * Hilt installs this entry point in the fragment component, and its one method fills the injected
 * fields of a BigFragment.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BigFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BigFragment_GeneratedInjector {
  void injectBigFragment(BigFragment fragment);
}
