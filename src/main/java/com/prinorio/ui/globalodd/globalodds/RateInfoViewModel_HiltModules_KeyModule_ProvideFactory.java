/*
 * Dagger factory for RateInfoViewModel's key-set boolean; since it has no state, create returns
 * one shared instance and get simply delegates to KeyModule.provide.
 */
package com.prinorio.ui.globalodd.globalodds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RateInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RateInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RateInfoViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE lazily and thread-safely the first time create is
   * called, with no explicit locking.
   */
  public static final class InstanceHolder {
    static final RateInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RateInfoViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
