/*
 * Registers JpAgreementSNViewModel with Hilt's view model lookup. BindsModule puts the view model
 * into a class-keyed map in the view model component. KeyModule adds the same class key to a key
 * set in the activity-retained component. Hilt's factory consults that set before building from
 * the map.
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
    topLevelClass = JpAgreementSNViewModel.class
)
public final class JpAgreementSNViewModel_HiltModules {
  /**
   * Private constructor: the outer class only groups the two modules.
   */
  private JpAgreementSNViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(JpAgreementSNViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(JpAgreementSNViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(JpAgreementSNViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // A placeholder value; the key set cares only about the map key.
      return true;
    }
  }
}
