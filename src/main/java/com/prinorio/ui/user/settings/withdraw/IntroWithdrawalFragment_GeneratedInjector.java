/*
 * Hilt entry point installed in the fragment component; the component implements this method to
 * fill the injected fields of an IntroWithdrawalFragment when the fragment asks for injection.
 */
package com.prinorio.ui.user.settings.withdraw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = IntroWithdrawalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface IntroWithdrawalFragment_GeneratedInjector {
  void injectIntroWithdrawalFragment(IntroWithdrawalFragment introWithdrawalFragment);
}
