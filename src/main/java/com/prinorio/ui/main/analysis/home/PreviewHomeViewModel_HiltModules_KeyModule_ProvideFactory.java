/*
 * Dagger factory for the key-set entry of PreviewHomeViewModel. Both get and provide return the
 * constant true from KeyModule.provide. The factory holds no state, so create returns the one
 * shared instance kept in InstanceHolder. That instance is created when the holder class is first
 * loaded.
 */
package com.prinorio.ui.main.analysis.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PreviewHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreviewHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PreviewHomeViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final PreviewHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewHomeViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
