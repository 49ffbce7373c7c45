/*
 * Entry point installed in the fragment component whose one method injects a PickListFragment's
 * fields when Hilt hands the fragment its component.
 */
package com.prinorio.ui.main.freepick.pickshare;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PickListFragment_GeneratedInjector {
  void injectPickListFragment(PickListFragment pickListFragment);
}
