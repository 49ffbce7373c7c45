/*
 * Provides the key set value for SportsLotteryViewModel by calling KeyModule.provide, which always
 * returns true.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Because the qualifier names HiltViewModelMap.KeySet, this factory's value goes into the key set,
 * not into the view model instance map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SportsLotteryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SportsLotteryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SportsLotteryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Keeps the single stateless factory, created through class initialization the first time create
   * is called.
   */
  public static final class InstanceHolder {
    static final SportsLotteryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportsLotteryViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
