/*
 * Declares the Hilt entry point, installed in FragmentComponent, through which
 * injectSiteInfoInGameDetailFragment supplies dependencies to a SiteInfoInGameDetailFragment
 * instance.
 */
package com.prinorio.ui.detail.analysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SiteInfoInGameDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SiteInfoInGameDetailFragment_GeneratedInjector {
  void injectSiteInfoInGameDetailFragment(SiteInfoInGameDetailFragment siteInfoInGameDetailFragment);
}
