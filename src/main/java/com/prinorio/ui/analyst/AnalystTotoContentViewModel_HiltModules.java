/*
 * Registers AnalystTotoContentViewModel with Hilt's view model map. BindsModule, in the view model
 * component, binds the class key to the injected view model, while KeyModule, in the
 * activity-retained component, adds that key to the key set with the value true. Private
 * constructors stop any of these classes from being instantiated.
 */
package com.prinorio.ui.analyst;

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
    topLevelClass = AnalystTotoContentViewModel.class
)
public final class AnalystTotoContentViewModel_HiltModules {
  private AnalystTotoContentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnalystTotoContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnalystTotoContentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnalystTotoContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
