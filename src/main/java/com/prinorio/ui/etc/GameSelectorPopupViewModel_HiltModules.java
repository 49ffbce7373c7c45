package com.prinorio.ui.etc;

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
    topLevelClass = GameSelectorPopupViewModel.class
)
public final class GameSelectorPopupViewModel_HiltModules {
  /**
   * Holds only the nested modules and is never instantiated.
   */
  private GameSelectorPopupViewModel_HiltModules() {
  }

  /**
   * Binds the view model into the Hilt view model map of the {@link ViewModelComponent}.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into Hilt's view model map keyed by its class, so the factory can build
     * it inside a ViewModelComponent.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GameSelectorPopupViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GameSelectorPopupViewModel vm);
  }

  /**
   * This module provides the key set of {@link ViewModel} classes that can be build with Hilt in the
   * {@link ActivityRetainedComponent} with {@link HiltViewModelFactory}.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value carries no meaning and is always true; the key's presence in the key set marks the
     * class as buildable by Hilt.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GameSelectorPopupViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
