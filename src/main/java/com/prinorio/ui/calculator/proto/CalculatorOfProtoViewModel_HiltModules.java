/*
 * Makes CalculatorOfProtoViewModel available to Hilt's view model lookup through two Dagger
 * modules that share its class as the map key. KeyModule, installed in the activity-retained
 * component, adds that key to Hilt's key set. BindsModule, installed in the view model component,
 * binds the same key to the concrete instance typed as ViewModel.
 */
package com.prinorio.ui.calculator.proto;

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

/**
 * Hilt modules generated for the view model class {@link CalculatorOfProtoViewModel}.
 */
@OriginatingElement(
    topLevelClass = CalculatorOfProtoViewModel.class
)
public final class CalculatorOfProtoViewModel_HiltModules {
  private CalculatorOfProtoViewModel_HiltModules() {}

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(CalculatorOfProtoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key's presence in the set counts; the true value carries no other meaning.
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @LazyClassKey(CalculatorOfProtoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CalculatorOfProtoViewModel vm);
  }
}
