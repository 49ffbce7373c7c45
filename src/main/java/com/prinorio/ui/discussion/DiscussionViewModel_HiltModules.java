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
 * A class containing the Hilt Dagger modules for {@link DiscussionViewModel}.
 */
@OriginatingElement(
    topLevelClass = DiscussionViewModel.class
)
public final class DiscussionViewModel_HiltModules {
  private DiscussionViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    // Simply returns true to enable the entrance to this module
    @Provides
    @IntoMap
    @LazyClassKey(DiscussionViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters; the boolean value marks the class as present.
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
    @LazyClassKey(DiscussionViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DiscussionViewModel viewModel);
  }
}
