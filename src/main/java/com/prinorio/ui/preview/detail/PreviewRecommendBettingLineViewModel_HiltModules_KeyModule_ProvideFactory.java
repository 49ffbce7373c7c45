/*
 * Supplies the boolean key-set entry for the betting-line view model to the injection graph by
 * delegating to KeyModule.provide. The factory holds no state, so create returns one shared
 * instance from a holder class, which the JVM initialises on first access.
 */
package com.prinorio.ui.preview.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreviewRecommendBettingLineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreviewRecommendBettingLineViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreviewRecommendBettingLineViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PreviewRecommendBettingLineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewRecommendBettingLineViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
