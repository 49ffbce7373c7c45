/*
 * Registers GameMainViewModel with Hilt's view model lookup using two modules that share one class
 * key. KeyModule, installed in the activity-retained component, puts the key into the KeySet map
 * with the value true, and BindsModule, installed in the view model component, binds
 * GameMainViewModel itself as the ViewModel for that key, so a lookup needs both.
 */
package com.prinorio.ui.detail;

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
    topLevelClass = GameMainViewModel.class
)
public final class GameMainViewModel_HiltModules {
  private GameMainViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(GameMainViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(GameMainViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GameMainViewModel vm);
  }
}
