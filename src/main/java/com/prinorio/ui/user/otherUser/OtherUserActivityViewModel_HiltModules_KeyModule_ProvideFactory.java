/*
 * Dagger factory for KeyModule's key-set entry. get() and provide() both delegate to
 * KeyModule.provide(), so every call yields true, and create() returns one shared instance.
 */
package com.prinorio.ui.user.otherUser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OtherUserActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OtherUserActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OtherUserActivityViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final OtherUserActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OtherUserActivityViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
