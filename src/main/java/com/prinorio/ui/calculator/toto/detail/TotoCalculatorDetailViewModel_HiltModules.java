/*
 * Holds two modules that register TotoCalculatorDetailViewModel under one class key. KeyModule
 * marks the key as present in the activity-retained component, and BindsModule maps the key to the
 * instance in the view-model component.
 */
package com.prinorio.ui.calculator.toto.detail;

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
    topLevelClass = TotoCalculatorDetailViewModel.class
)
public final class TotoCalculatorDetailViewModel_HiltModules {
  /**
   * Private, so the outer holder is never instantiated.
   */
  private TotoCalculatorDetailViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the key; the presence of the entry is what counts.
     */
    @Provides
    @IntoMap
    @LazyClassKey(TotoCalculatorDetailViewModel.class)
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

    /**
     * Binds the view model's own constructor binding into the ViewModel map under the same key.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TotoCalculatorDetailViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TotoCalculatorDetailViewModel vm);
  }
}
