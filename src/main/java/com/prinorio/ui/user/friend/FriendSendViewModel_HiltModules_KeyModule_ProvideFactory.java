/*
 * Supplies the key-set marker for FriendSendViewModel: get and the static provide delegate to
 * KeyModule, which returns true, and create returns one shared instance since the factory holds no
 * state.
 */
package com.prinorio.ui.user.friend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FriendSendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendSendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendSendViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Nested holder so INSTANCE is created on first access, with class initialization guaranteeing a
   * single instance.
   */
  public static final class InstanceHolder {
    static final FriendSendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendSendViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
