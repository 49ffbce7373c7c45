/*
 * Registers the toto view model with Hilt's view-model map through two modules. BindsModule, in
 * the view-model component, maps the class key to the injected instance as a ViewModel. KeyModule,
 * in the activity-retained component, adds the same class key with the value true to the key set.
 */
package com.prinorio.ui.preview.detail;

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
    topLevelClass = PreviewRecommendTotoViewModel.class
)
public final class PreviewRecommendTotoViewModel_HiltModules {
  private PreviewRecommendTotoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(PreviewRecommendTotoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(PreviewRecommendTotoViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(PreviewRecommendTotoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {

      // The value is a constant; the LazyClassKey on this method is what sets which view model the
      // entry names.
      return true;
    }
  }
}
