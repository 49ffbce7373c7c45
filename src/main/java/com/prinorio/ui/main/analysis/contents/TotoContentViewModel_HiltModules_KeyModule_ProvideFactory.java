/*
 * Provides the key-set Boolean for TotoContentViewModel. get() calls provide(), which forwards to
 * KeyModule.provide() and so yields true. The factory holds no state, so create() returns a single
 * instance from the InstanceHolder class instead of allocating a new one.
 */
package com.prinorio.ui.main.analysis.contents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TotoContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TotoContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TotoContentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TotoContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TotoContentViewModel_HiltModules_KeyModule_ProvideFactory();

    /**
     * Private, so only the static field creates an instance.
     */
    private InstanceHolder() {
    }
  }
}
