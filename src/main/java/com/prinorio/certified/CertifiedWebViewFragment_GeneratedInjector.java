/*
 * Hilt entry point installed in the fragment component. The component implements it, so
 * injectCertifiedWebViewFragment fills the injected fields of a CertifiedWebViewFragment.
 */
package com.prinorio.certified;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CertifiedWebViewFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CertifiedWebViewFragment_GeneratedInjector {
  void injectCertifiedWebViewFragment(CertifiedWebViewFragment certifiedWebViewFragment);
}
