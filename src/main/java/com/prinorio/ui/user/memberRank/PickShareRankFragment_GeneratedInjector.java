/*
 * Declares the Hilt entry point on FragmentComponent that Hilt uses to inject
 * PickShareRankFragment's fields when that fragment is attached.
 */
package com.prinorio.ui.user.memberRank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PickShareRankFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PickShareRankFragment_GeneratedInjector {
  void injectPickShareRankFragment(PickShareRankFragment pickShareRankFragment);
}
