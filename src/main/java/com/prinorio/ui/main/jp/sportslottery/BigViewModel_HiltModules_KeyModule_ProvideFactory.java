/*
 * Yields the key set value for BigViewModel, forwarding to KeyModule.provide, whose result is
 * always true.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Qualifier metadata places this factory's value in the HiltViewModelMap.KeySet map, apart from
 * the instance map.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BigViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BigViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BigViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared, stateless factory, created by class initialization when create first
   * touches the holder.
   */
  public static final class InstanceHolder {
    static final BigViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BigViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
