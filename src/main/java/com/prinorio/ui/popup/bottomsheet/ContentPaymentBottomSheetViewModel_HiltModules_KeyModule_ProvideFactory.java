/*
 * Factory for the key-set entry of ContentPaymentBottomSheetViewModel. Both get and the static
 * provide call KeyModule.provide, so the value supplied is always true.
 */
package com.prinorio.ui.popup.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ContentPaymentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ContentPaymentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so create returns one shared instance, built the first time
    // InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ContentPaymentBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final ContentPaymentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentPaymentBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
