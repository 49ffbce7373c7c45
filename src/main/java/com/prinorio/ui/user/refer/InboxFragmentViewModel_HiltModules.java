/*
 * Registers InboxFragmentViewModel with Hilt's ViewModel support through two modules. BindsModule
 * places the view model into the ViewModelComponent's map, keyed by its class. KeyModule adds the
 * same class key to the activity-retained key set, which is how Hilt's factory recognizes the
 * class as injectable.
 */
package com.prinorio.ui.user.refer;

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
 * Generated Source File by Hilt
 */
@OriginatingElement(
    topLevelClass = InboxFragmentViewModel.class
)
public final class InboxFragmentViewModel_HiltModules {
  /**
   * The private constructor keeps this holder from being instantiated.
   */
  private InboxFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(InboxFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(InboxFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(InboxFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is always true.
      return true;
    }
  }
}
