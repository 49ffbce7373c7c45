/*
 * Registers NewsFragmentViewModel with Hilt's view model lookup in two halves. BindsModule,
 * installed in the ViewModelComponent, puts the constructed view model into a map keyed by its
 * class, so Hilt's view model factory can build it. KeyModule, installed in the
 * ActivityRetainedComponent, adds the same class key with the value true to the key set, which
 * records which classes the map can serve.
 */
package com.prinorio.ui.lounge;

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
    topLevelClass = NewsFragmentViewModel.class
)
public final class NewsFragmentViewModel_HiltModules {
  /**
   * Never instantiated; the outer class only groups the two modules.
   */
  private NewsFragmentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(NewsFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NewsFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(NewsFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
