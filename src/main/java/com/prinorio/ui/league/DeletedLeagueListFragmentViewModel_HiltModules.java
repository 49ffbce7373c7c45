/*
 * Registers DeletedLeagueListFragmentViewModel with Hilt's ViewModel support through two modules
 * keyed by its class. One binds the class as a ViewModel into the map used in the ViewModel
 * component. The other marks the class as present in the key set held by the activity-retained
 * component.
 */
package com.prinorio.ui.league;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = DeletedLeagueListFragmentViewModel.class
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletedLeagueListFragmentViewModel_HiltModules {
  private DeletedLeagueListFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(DeletedLeagueListFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(DeletedLeagueListFragmentViewModel vm);
  }

  // provide always returns true; only the key it is stored under matters, and it signals that this
  // class has a Hilt binding.
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(DeletedLeagueListFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
