/*
 * A Dagger factory for the Boolean key-set entry of BettingLineContentViewModel. create returns
 * one shared instance from InstanceHolder, and get forwards to KeyModule.provide, which always
 * yields true.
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
public final class BettingLineContentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BettingLineContentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BettingLineContentViewModel_HiltModules.KeyModule.provide();
  }

  // The JVM initialises this holder only on the first call to create, which makes the single
  // instance lazy without any locking code.
  public static final class InstanceHolder {
    static final BettingLineContentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BettingLineContentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
