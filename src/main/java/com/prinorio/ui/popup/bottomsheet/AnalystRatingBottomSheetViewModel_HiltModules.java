/*
 * Hilt modules that register AnalystRatingBottomSheetViewModel for Hilt's view-model lookup.
 * KeyModule adds the view model's class key to the key set held in the activity-retained
 * component. BindsModule maps the same class key to the view model itself in the view-model
 * component, so a lookup can go from key to instance.
 */
package com.prinorio.ui.popup.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = AnalystRatingBottomSheetViewModel.class
)
public final class AnalystRatingBottomSheetViewModel_HiltModules {
  private AnalystRatingBottomSheetViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AnalystRatingBottomSheetViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AnalystRatingBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnalystRatingBottomSheetViewModel viewModel);
  }
}
