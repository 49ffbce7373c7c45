/*
 * Registers PickShareRankViewModel with Hilt in two modules. BindsModule adds the view model to
 * the ViewModelComponent map under its class key. KeyModule adds the same class key, with the
 * value true, to the activity-retained key set.
 */
package com.prinorio.ui.user.memberRank;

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
    topLevelClass = PickShareRankViewModel.class
)
public final class PickShareRankViewModel_HiltModules {
  /**
   * Private so the holder class cannot be instantiated; only its nested modules matter.
   */
  private PickShareRankViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PickShareRankViewModel.class)
    public abstract ViewModel binds(PickShareRankViewModel viewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PickShareRankViewModel.class)
    public static boolean provide() {
      // Returns a constant true; the entry is identified by its class key.
      return true;
    }
  }
}
