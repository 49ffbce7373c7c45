/*
 * Dagger factory for the key-set entry of GlobalOddsJPViewModel. Both get and provide delegate to
 * KeyModule.provide, so the factory always yields true, and every create call returns the one
 * instance in InstanceHolder.
 */
package com.prinorio.ui.main.jp.globaldividend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class GlobalOddsJPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GlobalOddsJPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GlobalOddsJPViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final GlobalOddsJPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GlobalOddsJPViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
