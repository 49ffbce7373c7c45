/*
 * Exposes SearchFriendViewModel to Hilt: the abstract module binds the injected instance into the
 * ViewModel map of the ViewModel component under a lazy class key, and the concrete module adds
 * that key to the activity-retained key set that Hilt checks before building it.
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
    topLevelClass = SearchFriendViewModel.class
)
public final class SearchFriendViewModel_HiltModules {
  /**
   * Private so this outer class serves only as a namespace for the two modules.
   */
  private SearchFriendViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SearchFriendViewModel.class)
    public abstract ViewModel binds(SearchFriendViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SearchFriendViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
