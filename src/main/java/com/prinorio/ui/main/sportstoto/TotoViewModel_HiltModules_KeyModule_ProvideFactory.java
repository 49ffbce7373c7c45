/*
 * Supplies the Boolean for the TotoViewModel key set entry by delegating to KeyModule.provide,
 * which returns true.
 */
package com.prinorio.ui.main.sportstoto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the one shared InstanceHolder instance, which the JVM initializes lazily and
   * thread-safely on first use of the holder class.
   */
  public static TotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TotoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TotoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
