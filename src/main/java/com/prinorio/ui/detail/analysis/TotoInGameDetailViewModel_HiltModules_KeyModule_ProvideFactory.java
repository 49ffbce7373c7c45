/*
 * Exposes KeyModule.provide for TotoInGameDetailViewModel as a Factory<Boolean>, with create
 * always returning the same shared instance.
 */
package com.prinorio.ui.detail.analysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TotoInGameDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TotoInGameDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TotoInGameDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built only when the holder class initializes, on the first call to create.
   */
  public static final class InstanceHolder {
    static final TotoInGameDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TotoInGameDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
