/*
 * Registers FriendFragmentViewModel with Hilt's view model lookup through two modules.
 * BindsModule, installed in the view model component, maps the class key to the injected instance,
 * typed as ViewModel. KeyModule, installed in the activity-retained component, adds the same class
 * key to a separate key set with the value true, so both components can recognise the class.
 */
package com.prinorio.ui.user.friend;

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
    topLevelClass = FriendFragmentViewModel.class
)
public final class FriendFragmentViewModel_HiltModules {
  private FriendFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FriendFragmentViewModel.class)
    public abstract ViewModel binds(FriendFragmentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean value carries no information. Only the map key, the view model class, matters to
     * the key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(FriendFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
