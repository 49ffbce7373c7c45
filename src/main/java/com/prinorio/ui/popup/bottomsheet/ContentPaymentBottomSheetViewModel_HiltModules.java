/*
 * Hilt modules that register ContentPaymentBottomSheetViewModel for Hilt's view-model lookup.
 * KeyModule adds the view model's class key to the key set in the activity-retained component.
 * BindsModule maps the same class key to the view model instance in the view-model component, so
 * the key resolves to the injected object.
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
    topLevelClass = ContentPaymentBottomSheetViewModel.class
)
public final class ContentPaymentBottomSheetViewModel_HiltModules {
  private ContentPaymentBottomSheetViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ContentPaymentBottomSheetViewModel.class)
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
    @LazyClassKey(ContentPaymentBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ContentPaymentBottomSheetViewModel viewModel);
  }
}
