/*
 * Dagger factory for the KeyModule entry that marks AnalysisCenterViewModel in Hilt's view model
 * key set. create returns one shared instance, and get boxes the always-true value from
 * KeyModule.provide.
 */
package com.prinorio.ui.main.analysis;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnalysisCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnalysisCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnalysisCenterViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: the JVM builds the factory on first use of this class and makes that step
   * thread-safe.
   */
  public static final class InstanceHolder {
    static final AnalysisCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalysisCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
