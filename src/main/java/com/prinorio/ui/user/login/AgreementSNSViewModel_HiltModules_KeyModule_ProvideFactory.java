/*
 * Exposes KeyModule.provide() as a Dagger factory. create() returns one shared instance from
 * InstanceHolder, and get() boxes the constant that provide() delegates to.
 */
package com.prinorio.ui.user.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AgreementSNSViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AgreementSNSViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AgreementSNSViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder, so the shared factory is built only when create() first touches it. The JVM
   * runs class initialization once, so every caller gets that same instance.
   */
  public static final class InstanceHolder {
    static final AgreementSNSViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AgreementSNSViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
