/*
 * Dagger factory for the boolean that marks WinnerViewModel in Hilt's view-model key set. get and
 * provide both delegate to WinnerViewModel_HiltModules.KeyModule.provide, which always returns
 * true.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WinnerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WinnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns one shared instance from the holder class. The JVM initialises that class
    // lazily and only once, so no locking is needed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WinnerViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final WinnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WinnerViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
