/*
 * Registers AnalystMatchAnalysisContentViewModel with Hilt's view model map. BindsModule,
 * installed in the view model component, maps the class key to the injected view model. KeyModule,
 * installed in the activity-retained component, adds the same class key to the key set with the
 * value true. Private constructors keep every class here from being instantiated.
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
    topLevelClass = AnalystMatchAnalysisContentViewModel.class
)
public final class AnalystMatchAnalysisContentViewModel_HiltModules {
  private AnalystMatchAnalysisContentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AnalystMatchAnalysisContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnalystMatchAnalysisContentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnalystMatchAnalysisContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
