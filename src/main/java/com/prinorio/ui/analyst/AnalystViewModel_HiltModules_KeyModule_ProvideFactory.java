/*
 * Dagger factory for the Boolean key-set entry that registers AnalystViewModel with Hilt's
 * view-model map; get and provide both delegate to AnalystViewModel_HiltModules.KeyModule.provide.
 */
package com.prinorio.ui.analyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class AnalystViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Returns one shared instance, which the JVM creates when InstanceHolder is first initialized. A
   * single instance works because the factory holds no state.
   */
  public static AnalystViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnalystViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AnalystViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalystViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
