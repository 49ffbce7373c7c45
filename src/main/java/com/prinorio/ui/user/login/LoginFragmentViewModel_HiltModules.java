/*
 * Registers LoginFragmentViewModel with Hilt's view model lookup. BindsModule maps its class key
 * to the view model in the view model component. KeyModule adds the same key to a key set in the
 * activity-retained component. Hilt's view model factory checks that set to decide whether it
 * should build the class from the map.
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
    topLevelClass = LoginFragmentViewModel.class
)
public final class LoginFragmentViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private LoginFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoginFragmentViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A placeholder value; only the map key decides membership in the key set.
      return true;
    }
  }
}
