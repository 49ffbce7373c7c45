/*
 * Registers FreePickHomeViewModel with Hilt through two Dagger modules that share one lazy class
 * key. The activity-retained module puts that key into the view-model key set, and the
 * view-model-scoped module binds FreePickHomeViewModel into the map of ViewModel providers. Hilt's
 * view-model factory needs both entries before it can create FreePickHomeViewModel.
 */
package com.prinorio.ui.main.freepick.home;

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
    topLevelClass = FreePickHomeViewModel.class
)
public final class FreePickHomeViewModel_HiltModules {
  private FreePickHomeViewModel_HiltModules() {
  }

  /**
   * Adds FreePickHomeViewModel to the activity-retained key set that Hilt checks before creating a
   * view model. Only the key's presence matters.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FreePickHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the FreePickHomeViewModel key to Dagger's own binding for that class, so no instance is
     * built here.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FreePickHomeViewModel.class)
    public abstract ViewModel binds(FreePickHomeViewModel vm);
  }
}
