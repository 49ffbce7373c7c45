package com.prinorio.ui.discussion;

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

/**
 * A class containing the Hilt Dagger modules for {@link ShareViewModel}.
 */
@OriginatingElement(
    topLevelClass = ShareViewModel.class
)
public final class ShareViewModel_HiltModules {
  private ShareViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Simply returns true to enable the entrance to this module
    @Provides
    @IntoMap
    @LazyClassKey(ShareViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is a placeholder; presence of the key is what counts.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Binds the ViewModel class as key to the instance of that ViewModel
    @Binds
    @IntoMap
    @LazyClassKey(ShareViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ShareViewModel viewModel);
  }
}
