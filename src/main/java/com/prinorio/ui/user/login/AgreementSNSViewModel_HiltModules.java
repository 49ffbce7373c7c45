/*
 * Registers AgreementSNSViewModel with Hilt's view model lookup in two halves. BindsModule maps
 * the class key to the view model inside the view model component. KeyModule adds the same class
 * key to a key set in the activity-retained component. Hilt's view model factory checks that key
 * set to decide whether a requested class is one it should build from the map.
 */
package com.prinorio.ui.user.login;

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
    topLevelClass = AgreementSNSViewModel.class
)
public final class AgreementSNSViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules and has no state of its own.
   */
  private AgreementSNSViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(AgreementSNSViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AgreementSNSViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AgreementSNSViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value is only a placeholder; membership in the key set comes from the map key alone.
      return true;
    }
  }
}
