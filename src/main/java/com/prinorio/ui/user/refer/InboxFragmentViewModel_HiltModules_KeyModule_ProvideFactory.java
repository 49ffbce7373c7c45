/*
 * Factory for KeyModule's key-set entry. get() and provide() both delegate to KeyModule.provide(),
 * so every call yields true.
 */
package com.prinorio.ui.user.refer;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated Source File by Hilt
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class InboxFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static InboxFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Always returns the one shared instance. The nested holder class builds it on first access,
    // and class initialization runs only once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return InboxFragmentViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final InboxFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new InboxFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
