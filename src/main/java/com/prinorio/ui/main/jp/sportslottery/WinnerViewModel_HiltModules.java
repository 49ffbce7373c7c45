/*
 * Registers WinnerViewModel with Hilt in two parts. BindsModule, in the view-model component, puts
 * the instance into the view-model map under its class key. KeyModule, in the activity-retained
 * component, adds a true entry under the same key to the key set.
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
    topLevelClass = WinnerViewModel.class
)
public final class WinnerViewModel_HiltModules {
  private WinnerViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(WinnerViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WinnerViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(WinnerViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself is fixed at true and carries no data; the entry matters because it places
      // the class key in the key set.
      return true;
    }
  }
}
