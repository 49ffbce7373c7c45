/*
 * Dagger factory for the KeySet entry of AnalystBettingLineContentViewModel. get and the static
 * provide both delegate to KeyModule.provide, which returns true. create always returns the one
 * shared instance held in InstanceHolder, because the factory has no state of its own.
 */
package com.prinorio.ui.analyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnalystBettingLineContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnalystBettingLineContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnalystBettingLineContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder defers creating INSTANCE until create first refers to it.
   */
  public static final class InstanceHolder {
    static final AnalystBettingLineContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalystBettingLineContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
