/*
 * Hilt entry point installed in the fragment component; the component implements this method to
 * fill the injected fields of a WithdrawalInformationFragment when the fragment asks for
 * injection.
 */
package com.prinorio.ui.user.settings.withdraw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithdrawalInformationFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawalInformationFragment_GeneratedInjector {
  void injectWithdrawalInformationFragment(
      WithdrawalInformationFragment withdrawalInformationFragment);
}
