/*
 * Wraps KeyModule.provide as a Factory so Dagger can fill the KeySet map entry for
 * GameDetailViewModel; the entry's value is always true.
 */
package com.prinorio.ui.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class GameDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxing the primitive result means every call yields Boolean.TRUE.
    return provide();
  }

  public static GameDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GameDetailViewModel_HiltModules.KeyModule.provide();
  }

  // Singleton holder: the JVM builds INSTANCE on the first use of create, with no locking needed.
  public static final class InstanceHolder {
    static final GameDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
