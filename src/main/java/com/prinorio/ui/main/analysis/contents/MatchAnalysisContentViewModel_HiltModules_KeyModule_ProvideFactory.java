/*
 * A Dagger factory for the Boolean key-set entry of MatchAnalysisContentViewModel. create returns
 * the single instance held by InstanceHolder, and get delegates to KeyModule.provide, whose value
 * is always true.
 */
package com.prinorio.ui.main.analysis.contents;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class MatchAnalysisContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MatchAnalysisContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MatchAnalysisContentViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this holder class only when create first reads it, so the shared instance
  // is created lazily without explicit synchronisation.
  public static final class InstanceHolder {
    static final MatchAnalysisContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MatchAnalysisContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
