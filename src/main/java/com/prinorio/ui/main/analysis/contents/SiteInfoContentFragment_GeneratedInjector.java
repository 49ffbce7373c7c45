/*
 * Entry point installed in Hilt's fragment component. Through it, the component fills
 * SiteInfoContentFragment's injected members when injectSiteInfoContentFragment is called.
 */
package com.prinorio.ui.main.analysis.contents;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SiteInfoContentFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SiteInfoContentFragment_GeneratedInjector {
  void injectSiteInfoContentFragment(SiteInfoContentFragment siteInfoContentFragment);
}
