/*
 * Registers SiteInfoInGameDetailViewModel with Hilt's view model map in two halves. KeyModule adds
 * the class key to the key set in ActivityRetainedComponent, and BindsModule binds the concrete
 * view model as a ViewModel under the same key in ViewModelComponent.
 */
package com.prinorio.ui.detail.analysis;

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
    topLevelClass = SiteInfoInGameDetailViewModel.class
)
public final class SiteInfoInGameDetailViewModel_HiltModules {
  private SiteInfoInGameDetailViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(SiteInfoInGameDetailViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The true value is a marker; the class key is what records that this view model is present.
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
    @LazyClassKey(SiteInfoInGameDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(SiteInfoInGameDetailViewModel vm);
  }
}
