/*
 * Exposes KeyModule.provide as a Dagger Factory for the PickWriteViewModel key-set entry. Nothing
 * is injected, so create returns one shared instance and get boxes the fixed value.
 */
package com.prinorio.ui.main.freepick.pickshare;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PickWriteViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PickWriteViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickWriteViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * INSTANCE is built when the holder class is first initialized, on the first create call, and
   * only once.
   */
  public static final class InstanceHolder {
    static final PickWriteViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickWriteViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
