/*
 * Registers WinnerOddsJPViewModel with Hilt's view model support through two map entries that are
 * both keyed by the class: one holds the instance and one marks the key.
 */
package com.prinorio.ui.main.jp.lotteryinfo;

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
    topLevelClass = WinnerOddsJPViewModel.class
)
public final class WinnerOddsJPViewModel_HiltModules {
  private WinnerOddsJPViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Puts the view model into the ViewModelComponent map under its class key, typed as a plain
     * ViewModel, so Hilt's view model factory can find and return it.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WinnerOddsJPViewModel.class)
    public abstract ViewModel binds(WinnerOddsJPViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is the constant true and only the key matters: it lists the class in the
     * activity-retained key set of Hilt view models.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WinnerOddsJPViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
