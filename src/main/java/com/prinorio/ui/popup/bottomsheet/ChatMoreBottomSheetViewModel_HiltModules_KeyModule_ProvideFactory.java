/*
 * Factory for the key-set entry of ChatMoreBottomSheetViewModel. Both get and the static provide
 * defer to KeyModule.provide, so the value is always true.
 */
package com.prinorio.ui.popup.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ChatMoreBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChatMoreBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // With no state to hold, the factory is shared: create returns one instance, made the first
    // time InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChatMoreBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ChatMoreBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChatMoreBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
