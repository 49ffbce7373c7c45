/*
 * Supplies the key-set Boolean from KeyModule through a Factory, and every call to create returns
 * one shared instance.
 */
package com.prinorio.ui.main.analysis.contents.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnalysisDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnalysisDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The instance is created lazily, when InstanceHolder is first loaded, and every later call
    // returns the same object.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnalysisDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Relies on the language's class-loading guarantees for lazy, one-time initialization without
   * explicit locking.
   */
  public static final class InstanceHolder {
    static final AnalysisDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalysisDetailViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
