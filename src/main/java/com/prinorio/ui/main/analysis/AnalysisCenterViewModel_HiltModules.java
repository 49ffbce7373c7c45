/*
 * Registers AnalysisCenterViewModel with Hilt's view model lookup in two parts, both keyed by the
 * class through LazyClassKey.
 */
package com.prinorio.ui.main.analysis;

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
    topLevelClass = AnalysisCenterViewModel.class
)

public final class AnalysisCenterViewModel_HiltModules {
  private AnalysisCenterViewModel_HiltModules() {}

  /**
   * Installed in the activity-retained component, this module adds the class to the
   * HiltViewModelMap key set; the true value only marks membership.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(AnalysisCenterViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Installed in the view model component, this module binds the concrete view model as a
   * ViewModel into HiltViewModelMap, so Hilt can build it when that key is requested.
   */
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(AnalysisCenterViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnalysisCenterViewModel vm);
  }
}
