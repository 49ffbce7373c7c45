/*
 * Hilt modules that register ChatMoreBottomSheetViewModel for Hilt's view-model lookup. KeyModule
 * puts the view model's class key into the key set of the activity-retained component. BindsModule
 * maps that same class key to the view model instance in the view-model component, linking the key
 * to the object that gets built.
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
    topLevelClass = ChatMoreBottomSheetViewModel.class
)
public final class ChatMoreBottomSheetViewModel_HiltModules {
  private ChatMoreBottomSheetViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(ChatMoreBottomSheetViewModel.class)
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
    @LazyClassKey(ChatMoreBottomSheetViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChatMoreBottomSheetViewModel viewModel);
  }
}
