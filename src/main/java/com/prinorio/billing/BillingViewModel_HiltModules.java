/*
 * Registers BillingViewModel with Hilt's view model lookup through two Dagger modules, grouped in
 * one holder that cannot be instantiated. KeyModule, in the activity-retained component, adds the
 * class key to the key set with the value true. BindsModule, in the view model component, maps
 * that same class key to the view model instance. Both modules use the same key, which is how an
 * entry in one map is paired with its entry in the other.
 */
package com.prinorio.billing;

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
    topLevelClass = BillingViewModel.class
)
public final class BillingViewModel_HiltModules {
  private BillingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BillingViewModel.class)
    @HiltViewModelMap.KeySet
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
    @LazyClassKey(BillingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BillingViewModel vm);
  }
}
