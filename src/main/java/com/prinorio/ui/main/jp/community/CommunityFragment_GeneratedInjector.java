/*
 * Hilt entry point, installed in the fragment component, through which a CommunityFragment
 * instance has its fields injected.
 */
package com.prinorio.ui.main.jp.community;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CommunityFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CommunityFragment_GeneratedInjector {
  void injectCommunityFragment(CommunityFragment communityFragment);
}
