/*
 * Two Dagger modules register PreviewHomeViewModel with Hilt's view-model lookup. KeyModule, in
 * the activity-retained component, adds the class key to the key set that marks it as a Hilt view
 * model. BindsModule, in the view-model component, maps the same class key to the instance as a
 * ViewModel so it can be built on request.
 */
package com.prinorio.ui.main.analysis.home;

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
    topLevelClass = PreviewHomeViewModel.class
)
public final class PreviewHomeViewModel_HiltModules {
  /**
   * The private constructor exists because the class only groups the two nested modules.
   */
  private PreviewHomeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PreviewHomeViewModel.class)
    public static boolean provide() {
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
    @HiltViewModelMap
    @LazyClassKey(PreviewHomeViewModel.class)
    public abstract ViewModel binds(PreviewHomeViewModel vm);
  }
}
