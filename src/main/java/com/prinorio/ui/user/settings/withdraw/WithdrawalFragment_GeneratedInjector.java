/*
 * Hilt entry point in the fragment component whose implementation fills the injected fields of a
 * WithdrawalFragment when it asks for injection.
 */
package com.prinorio.ui.user.settings.withdraw;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WithdrawalFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface WithdrawalFragment_GeneratedInjector {
  void injectWithdrawalFragment(WithdrawalFragment withdrawalFragment);
}
