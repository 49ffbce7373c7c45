/*
 * Dagger factory for ChattingViewModel's key set entry. Its single stateless instance returns
 * KeyModule.provide() from both get() and the static provide().
 */
package com.prinorio.ui.user.message.chatting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChattingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * Always returns the same shared instance.
   */
  public static ChattingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChattingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE on the holder's first initialization, triggered by create().
   */
  public static final class InstanceHolder {
    static final ChattingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChattingViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
