/*
 * Dagger factory for FriendListViewModel's key-set entry. get boxes the result of provide, which
 * forwards to KeyModule.provide and so always yields true. create returns one shared instance kept
 * in a lazily loaded nested holder.
 */
package com.prinorio.ui.user.friend;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class FriendListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendListViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final FriendListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendListViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
