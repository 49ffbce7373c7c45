/*
 * Registers RoundSelectorViewModel with Hilt's view model lookup through two modules. The outer
 * class only groups them and cannot be instantiated.
 */
package com.prinorio.custom.view;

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
 * A collection of {@link dagger.Module}s that bind a {@link ViewModel} into the {@link java.util.Map}.
 */
@OriginatingElement(topLevelClass = RoundSelectorViewModel.class)
public final class RoundSelectorViewModel_HiltModules {
  private RoundSelectorViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Within ViewModelComponent, puts the injected RoundSelectorViewModel into the view model map
     * under its class, with the class referenced lazily by name.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RoundSelectorViewModel.class)
    public abstract ViewModel binds(RoundSelectorViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Within ActivityRetainedComponent, adds the class to the key set with the value true, which
     * marks it as a Hilt view model.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RoundSelectorViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
