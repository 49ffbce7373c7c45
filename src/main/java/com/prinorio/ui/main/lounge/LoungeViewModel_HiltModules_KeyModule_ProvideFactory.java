/*
 * Supplies the key module's marker boolean to Dagger through a single shared factory instance.
 */
package com.prinorio.ui.main.lounge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoungeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoungeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class loads on first use, so its one instance is created lazily and shared by
    // every caller.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to KeyModule.provide, which returns true.
   */
  public static boolean provide() {
    return LoungeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final LoungeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoungeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
