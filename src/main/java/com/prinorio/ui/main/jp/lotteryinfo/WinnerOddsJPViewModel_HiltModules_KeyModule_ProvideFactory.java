/*
 * Supplies the key set entry value for WinnerOddsJPViewModel by passing straight through to
 * KeyModule.provide, which returns true on every call.
 */
package com.prinorio.ui.main.jp.lotteryinfo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier string names HiltViewModelMap.KeySet, so this factory feeds the key set rather
 * than the map of view model instances.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WinnerOddsJPViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WinnerOddsJPViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WinnerOddsJPViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory has no state, so one instance is shared; it is built by class initialization the
   * first time create reads this holder.
   */
  public static final class InstanceHolder {
    static final WinnerOddsJPViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WinnerOddsJPViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
