/*
 * Hilt modules that register SearchChatUserBottomSheetViewModel for Hilt's view-model lookup.
 * KeyModule puts the view model's class key into the key set held in the activity-retained
 * component. BindsModule maps the same class key to the view model instance in the view-model
 * component, which links the key to the object that is built.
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
    topLevelClass = SearchChatUserBottomSheetViewModel.class
)
public final class SearchChatUserBottomSheetViewModel_HiltModules {
  private SearchChatUserBottomSheetViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(SearchChatUserBottomSheetViewModel.class)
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
    @LazyClassKey(SearchChatUserBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SearchChatUserBottomSheetViewModel viewModel);
  }
}
