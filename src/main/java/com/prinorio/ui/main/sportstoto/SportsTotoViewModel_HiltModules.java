/*
 * Registers SportsTotoViewModel with Hilt in two halves. BindsModule places the view model into
 * the ViewModelComponent's class-keyed ViewModel map. KeyModule contributes the same class key to
 * the activity-retained key set that Hilt consults to decide whether it can create this view
 * model.
 */
package com.prinorio.ui.main.sportstoto;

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
    topLevelClass = SportsTotoViewModel.class
)
public final class SportsTotoViewModel_HiltModules {
  private SportsTotoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(SportsTotoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SportsTotoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SportsTotoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean carries no meaning beyond marking the key as present, and it is always true.
      return true;
    }
  }
}
