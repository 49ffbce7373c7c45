/*
 * Wraps KeyModule.provide() as a Dagger factory. create() returns one shared instance from
 * InstanceHolder, and get() boxes the constant that provide() returns.
 */
package com.prinorio.ui.user.login;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginFragmentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder, so the shared factory is built only when create() first touches it. Class
   * initialization runs once, so all callers share that instance.
   */
  public static final class InstanceHolder {
    static final LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
