/*
 * Supplies the true key-set value from KeyModule.provide as a Factory. The factory holds no state,
 * so create returns one shared instance.
 */
package com.prinorio.custom.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoundSelectorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RoundSelectorViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RoundSelectorViewModel_HiltModules.KeyModule.provide();
  }

  // Holder class: the JVM creates INSTANCE on the first call to create, and class initialization
  // makes that thread-safe.
  public static final class InstanceHolder {
    static final RoundSelectorViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RoundSelectorViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
