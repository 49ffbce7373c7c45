/*
 * Hilt entry point installed in the fragment component. The component implements it, so
 * injectCertifiedFragment fills the injected fields of a CertifiedFragment.
 */
package com.prinorio.certified;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CertifiedFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CertifiedFragment_GeneratedInjector {
  void injectCertifiedFragment(CertifiedFragment certifiedFragment);
}
