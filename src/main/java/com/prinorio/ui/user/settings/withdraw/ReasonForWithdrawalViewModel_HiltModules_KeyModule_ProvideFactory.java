/*
 * Dagger factory for the key-set entry of ReasonForWithdrawalViewModel; having no dependencies, it
 * hands out one shared instance, and get boxes the constant returned by KeyModule.provide.
 */
package com.prinorio.ui.user.settings.withdraw;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ReasonForWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReasonForWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    // Delegates to the module so the value, true, is defined in one place only.
    return ReasonForWithdrawalViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ReasonForWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReasonForWithdrawalViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
