/*
 * Supplies the constant true that marks AiViewModel in Hilt's view model key set. get and provide
 * both return KeyModule.provide(), and create returns one shared instance from InstanceHolder,
 * since the factory carries no state.
 */
package com.prinorio.ui.main.freepick.ai;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AiViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static AiViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AiViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single instance is created on the first create() call.
   */
  public static final class InstanceHolder {
    static final AiViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AiViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
