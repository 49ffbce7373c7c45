/*
 * Registers BettingLineInGameDetailViewModel for Hilt's view-model lookup through two modules
 * keyed by the same lazy class key: one adds the class to the key set, the other binds the
 * instance into the view-model map.
 */
package com.prinorio.ui.detail.analysis;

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
    topLevelClass = BettingLineInGameDetailViewModel.class
)
public final class BettingLineInGameDetailViewModel_HiltModules {
  private BettingLineInGameDetailViewModel_HiltModules() {
  }

  /**
   * Installed in the activity-retained component; provide returns true only so the class key
   * enters the key set.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BettingLineInGameDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view-model component; binds puts the injected view model into the map under
   * the same key, typed as ViewModel.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(BettingLineInGameDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BettingLineInGameDetailViewModel vm);
  }
}
