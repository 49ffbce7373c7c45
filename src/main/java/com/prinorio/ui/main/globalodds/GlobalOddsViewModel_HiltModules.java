/*
 * Makes GlobalOddsViewModel known to Hilt in two places. BindsModule puts it into the ViewModel
 * map of the view-model component under its class key, and KeyModule adds the same key to the key
 * set held in the activity-retained component.
 */
package com.prinorio.ui.main.globalodds;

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
    topLevelClass = GlobalOddsViewModel.class
)
public final class GlobalOddsViewModel_HiltModules {
  private GlobalOddsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(GlobalOddsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GlobalOddsViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(GlobalOddsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A constant true; only the key decides what the entry means.
      return true;
    }
  }
}
