/*
 * Dagger factory that supplies the Boolean from the search chat user view model's Hilt key module,
 * qualified for Hilt's view model key set. It has no state, so one shared instance, created by the
 * holder class on first use, is returned from every create call.
 */
package com.prinorio.ui.popup.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchChatUserBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SearchChatUserBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
  return InstanceHolder.INSTANCE;
}

  /**
   * Static entry that get calls. It delegates to KeyModule.provide, and get then boxes the
   * primitive result into a Boolean.
   */
  public static boolean provide() {
    return SearchChatUserBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is built when this nested class is first initialized, and JVM class
   * initialization makes that thread-safe without explicit locking.
   */
  public static final class InstanceHolder {
      static final SearchChatUserBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchChatUserBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

      private InstanceHolder() {}
    }
}
