/*
 * Registers RateInfoViewModel with Hilt's view model support through two modules: KeyModule adds
 * the class to the key set in the activity-retained component, and BindsModule maps the same class
 * key to the view model instance in the view model component, so the two keys must match.
 */
package com.prinorio.ui.globalodd.globalodds;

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
    topLevelClass = RateInfoViewModel.class
)
public final class RateInfoViewModel_HiltModules {
  private RateInfoViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(RateInfoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself carries no data; the class key of this entry is what puts
      // RateInfoViewModel in the key set.
      return true;
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(RateInfoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(RateInfoViewModel vm);
  }
}
