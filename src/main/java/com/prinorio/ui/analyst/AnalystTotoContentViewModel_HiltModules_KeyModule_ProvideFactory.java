/*
 * Dagger factory for the KeySet entry of AnalystTotoContentViewModel. get and the static provide
 * both call KeyModule.provide, which returns true. The factory is stateless, so create always
 * returns the single shared instance from InstanceHolder.
 */
package com.prinorio.ui.analyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnalystTotoContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnalystTotoContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnalystTotoContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder, so INSTANCE is not created until create first refers to it.
   */
  public static final class InstanceHolder {
    static final AnalystTotoContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalystTotoContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
