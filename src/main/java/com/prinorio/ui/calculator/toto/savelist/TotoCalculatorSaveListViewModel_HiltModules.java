/*
 * Registers TotoCalculatorSaveListViewModel with Hilt through two modules. BindsModule adds the
 * instance to the view-model map of the view-model component. KeyModule puts a true marker under
 * the same class key into the key set of the activity-retained component, which marks the class as
 * Hilt-managed.
 */
package com.prinorio.ui.calculator.toto.savelist;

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
    topLevelClass = TotoCalculatorSaveListViewModel.class
)
public final class TotoCalculatorSaveListViewModel_HiltModules {
  private TotoCalculatorSaveListViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the concrete view model as a ViewModel map entry keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TotoCalculatorSaveListViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TotoCalculatorSaveListViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TotoCalculatorSaveListViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters; the boolean value is never meaningful.
      return true;
    }
  }
}
