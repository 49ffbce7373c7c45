/*
 * Registers SportsLotteryViewModel with Hilt through two class-keyed multibinding entries, one
 * binding the instance and one listing the key.
 */
package com.prinorio.ui.main.jp.sportslottery;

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
    topLevelClass = SportsLotteryViewModel.class
)
public final class SportsLotteryViewModel_HiltModules {
  private SportsLotteryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModelComponent map as a ViewModel under its class key, so
     * Hilt's view model factory can return it by class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SportsLotteryViewModel.class)
    public abstract ViewModel binds(SportsLotteryViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Constant true whose only role is its key: it enters SportsLotteryViewModel into the
     * activity-retained key set of Hilt view models.
     */
    @Provides
    @IntoMap
    @LazyClassKey(SportsLotteryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
