/*
 * Registers CertifiedViewModel with Hilt's view model lookup through two modules. KeyModule, in
 * the activity-retained component, puts the class into the key set that marks Hilt view models.
 * BindsModule, in the view model component, binds the instance as a ViewModel into the map that
 * Hilt's view model factory reads. Both entries are keyed lazily by class name.
 */
package com.prinorio.certified;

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
    topLevelClass = CertifiedViewModel.class
)
public final class CertifiedViewModel_HiltModules {
  private CertifiedViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(CertifiedViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The Boolean value carries no meaning. Only the presence of the class key in the set
      // matters.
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
    @LazyClassKey(CertifiedViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CertifiedViewModel viewModel);
  }
}
