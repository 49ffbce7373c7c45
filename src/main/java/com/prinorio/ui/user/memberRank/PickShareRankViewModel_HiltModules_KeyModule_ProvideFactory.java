/*
 * Serves as the Dagger factory for KeyModule's key-set entry. get() and provide() both delegate to
 * KeyModule.provide, and create() returns one shared instance because the factory holds no state.
 */
package com.prinorio.ui.user.memberRank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PickShareRankViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PickShareRankViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PickShareRankViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building INSTANCE until create() first uses it, and JVM class
   * initialization makes that creation thread-safe.
   */
  public static final class InstanceHolder {
    static final PickShareRankViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PickShareRankViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
