/*
 * Registers PickWriteViewModel for Hilt's ViewModel lookup. KeyModule, in the activity-retained
 * component, contributes its class key to the key set. BindsModule, in the ViewModel component,
 * binds that key to the ViewModel instance. Both keys are lazy class keys, based on the class name
 * rather than a loaded Class.
 */
package com.prinorio.ui.main.freepick.pickshare;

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
    topLevelClass = PickWriteViewModel.class
)
public final class PickWriteViewModel_HiltModules {
  private PickWriteViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PickWriteViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Constant true; what the map gains is the key, marking PickWriteViewModel as a Hilt
      // ViewModel.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PickWriteViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PickWriteViewModel vm);
  }
}
