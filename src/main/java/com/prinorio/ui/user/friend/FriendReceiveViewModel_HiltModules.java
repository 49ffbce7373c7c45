/*
 * Registers FriendReceiveViewModel with Hilt's ViewModel support through two Dagger modules: one
 * binds the instance into the ViewModel map of the ViewModel component, the other adds its class
 * key to the key set held at activity-retained scope, which Hilt checks to tell whether a class is
 * injectable.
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
    topLevelClass = FriendReceiveViewModel.class
)
public final class FriendReceiveViewModel_HiltModules {
  private FriendReceiveViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FriendReceiveViewModel.class)
    public abstract ViewModel binds(FriendReceiveViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FriendReceiveViewModel.class)
    public static boolean provide() {
      // The value is only a marker; the presence of the key in the set is what counts.
      return true;
    }
  }
}
