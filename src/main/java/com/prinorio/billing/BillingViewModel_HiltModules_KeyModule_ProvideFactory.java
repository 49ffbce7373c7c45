/*
 * Dagger factory for BillingViewModel's key set entry; each call returns true from KeyModule,
 * since only the key's presence in the set matters.
 */
package com.prinorio.billing;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class BillingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BillingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BillingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder is initialized on first access through create, so the one shared factory is
   * built lazily, and the JVM's class initialization makes that thread-safe.
   */
  public static final class InstanceHolder {
    static final BillingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BillingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
