/*
 * A Dagger factory for the Boolean key-set entry of AnalystMemberViewModel. create always hands
 * out one shared instance kept in InstanceHolder, and get delegates to KeyModule.provide, which
 * returns true.
 */
package com.prinorio.ui.main.analysis.analyst;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
})
@DaggerGenerated
public final class AnalystMemberViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnalystMemberViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnalystMemberViewModel_HiltModules.KeyModule.provide();
  }

  // The nested holder is initialised by the JVM only when create first touches it, so the single
  // instance is built lazily without explicit locking.
  public static final class InstanceHolder {
    static final AnalystMemberViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalystMemberViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
