/*
 * Dagger factory for KeyModule's key-set entry. get and the static provide both return
 * KeyModule.provide, which is always true, and create returns one shared instance.
 */
package com.prinorio.certified;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class CertifiedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CertifiedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CertifiedViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single factory is built when create first reads INSTANCE, through class initialisation,
   * which runs once.
   */
  public static final class InstanceHolder {
    static final CertifiedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CertifiedViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
