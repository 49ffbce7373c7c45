/*
 * Registers AnalystBettingLineContentViewModel with Hilt's view model map in two parts.
 * BindsModule, in the view model component, maps the class key to the injected view model, and
 * KeyModule, in the activity-retained component, puts the same class key into the key set with the
 * value true. All constructors here are private, so none of these classes can be instantiated.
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
    topLevelClass = AnalystBettingLineContentViewModel.class
)
public final class AnalystBettingLineContentViewModel_HiltModules {
  private AnalystBettingLineContentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnalystBettingLineContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnalystBettingLineContentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnalystBettingLineContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
