/*
 * Declares a Hilt entry point in the fragment component, through which that component injects the
 * fields of an AgreementSNSFragment instance.
 */
package com.prinorio.ui.user.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AgreementSNSFragment.class
)
public interface AgreementSNSFragment_GeneratedInjector {
  void injectAgreementSNSFragment(AgreementSNSFragment agreementSNSFragment);
}
