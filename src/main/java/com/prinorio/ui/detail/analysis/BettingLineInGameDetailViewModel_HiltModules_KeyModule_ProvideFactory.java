/*
 * Supplies the key-set entry for BettingLineInGameDetailViewModel: get and provide both delegate
 * to KeyModule.provide, which always returns true, so every call yields true.
 */
package com.prinorio.ui.detail.analysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BettingLineInGameDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so one shared instance from InstanceHolder serves every caller;
   * Java initialises the holder class, and thus the instance, on first access.
   */
  public static BettingLineInGameDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BettingLineInGameDetailViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final BettingLineInGameDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BettingLineInGameDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
