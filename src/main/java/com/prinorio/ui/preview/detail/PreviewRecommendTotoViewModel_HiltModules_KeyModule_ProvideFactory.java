/*
 * Exposes the toto view model's key-set entry as a Factory by delegating to KeyModule.provide,
 * which returns true. The factory has no fields, so it is shared: create hands out the one
 * instance that the holder class builds on first access.
 */
package com.prinorio.ui.preview.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreviewRecommendTotoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreviewRecommendTotoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreviewRecommendTotoViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PreviewRecommendTotoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewRecommendTotoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
