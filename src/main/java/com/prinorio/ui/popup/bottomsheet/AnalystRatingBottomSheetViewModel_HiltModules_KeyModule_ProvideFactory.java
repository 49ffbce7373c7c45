/*
 * Factory for the key-set entry of AnalystRatingBottomSheetViewModel. Both get and the static
 * provide delegate to KeyModule.provide, so the value supplied is always true.
 */
package com.prinorio.ui.popup.bottomsheet;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class AnalystRatingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AnalystRatingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory keeps no state, so create returns one shared instance, built the first time
    // InstanceHolder is loaded.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AnalystRatingBottomSheetViewModel_HiltModules.KeyModule.provide();
  }

  public static final class InstanceHolder {
    static final AnalystRatingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AnalystRatingBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {}
  }
}
