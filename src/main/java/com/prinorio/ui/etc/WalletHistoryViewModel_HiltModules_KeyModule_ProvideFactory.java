/*
 * Dagger factory for the KeyModule key set entry. get returns whatever KeyModule.provide returns,
 * and create hands back one shared instance that holds no state.
 */
package com.prinorio.ui.etc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WalletHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the single instance until create first touches it, and it
   * relies on class initialization to make that thread-safe.
   */
  public static final class InstanceHolder {
    static final WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WalletHistoryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
