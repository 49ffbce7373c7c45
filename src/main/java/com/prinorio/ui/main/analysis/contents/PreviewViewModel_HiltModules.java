/*
 * Registers PreviewViewModel with Hilt's ViewModel lookup through two Dagger modules. BindsModule,
 * installed in the ViewModelComponent, puts the instance into the ViewModel map under
 * PreviewViewModel's class key. KeyModule, installed in the activity-retained component, adds that
 * same key to the key set with the value true.
 */
package com.prinorio.ui.main.analysis.contents;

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
    topLevelClass = PreviewViewModel.class
)
public final class PreviewViewModel_HiltModules {
  /**
   * The constructor is private because the class only groups the nested modules.
   */
  private PreviewViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PreviewViewModel.class)
    public abstract ViewModel binds(PreviewViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PreviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
