/*
 * Dagger factory for the boolean that KeyModule adds to the Hilt view model key set. The value is
 * always true and only records that GameSelectorPopupViewModel can be built. The factory keeps no
 * state, so create returns one shared instance.
 */
package com.prinorio.ui.etc;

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
    "KotlinInternalInJava"
})
public final class GameSelectorPopupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GameSelectorPopupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GameSelectorPopupViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization builds this once, on the first access to InstanceHolder.
     */
    static final GameSelectorPopupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GameSelectorPopupViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
