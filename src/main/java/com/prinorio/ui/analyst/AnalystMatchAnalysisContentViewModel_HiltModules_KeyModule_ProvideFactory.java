/*
 * Dagger factory for the KeySet entry of AnalystMatchAnalysisContentViewModel. Both get and the
 * static provide forward to KeyModule.provide, which returns true. Since the factory holds no
 * state, create always hands back the single instance kept in InstanceHolder.
 */
package com.prinorio.ui.analyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnalystMatchAnalysisContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnalystMatchAnalysisContentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnalystMatchAnalysisContentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays constructing INSTANCE until create first touches it.
   */
  public static final class InstanceHolder {
    static final AnalystMatchAnalysisContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalystMatchAnalysisContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
