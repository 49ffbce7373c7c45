/*
 * Dagger factory for the boolean that marks TotoJPViewModel in Hilt's view-model key set. get and
 * provide both delegate to TotoJPViewModel_HiltModules.KeyModule.provide, so the value is decided
 * there.
 */
package com.prinorio.ui.main.jp.sportslottery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TotoJPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TotoJPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the one shared instance from the holder class. The JVM initialises that
    // class lazily and only once, on first access, so no locking is needed.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TotoJPViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final TotoJPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TotoJPViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
