/*
 * Holds the two Hilt modules that register AnalysisDetailViewModel: one marks its class as a Hilt
 * view model in the activity-retained component, and the other binds the instance into the
 * ViewModel map of the view-model component. The outer class has a private constructor and is
 * never instantiated.
 */
package com.prinorio.ui.main.analysis.contents.detail;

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
    topLevelClass = AnalysisDetailViewModel.class
)
public final class AnalysisDetailViewModel_HiltModules {
  private AnalysisDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no data of its own; registering the key is what matters.
     */
    @Provides
    @IntoMap
    @LazyClassKey(AnalysisDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class key here must match the one in KeyModule, so the map entry can be found for the
     * key that was registered.
     */
    @Binds
    @IntoMap
    @LazyClassKey(AnalysisDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnalysisDetailViewModel vm);
  }
}
