/*
 * Factory for the KeyModule marker entry; get() and provide() both delegate to
 * KeyModule.provide(), so the value produced is always true.
 */
package com.prinorio.ui.user.message;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AlertCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns the single shared instance from InstanceHolder, which the JVM initializes on first
   * access; this works because the factory keeps no state.
   */
  public static AlertCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AlertCenterViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AlertCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlertCenterViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
