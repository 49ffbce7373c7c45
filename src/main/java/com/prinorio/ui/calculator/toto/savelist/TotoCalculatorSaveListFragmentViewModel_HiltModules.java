/*
 * Registers TotoCalculatorSaveListFragmentViewModel with Hilt through two modules. BindsModule
 * puts the instance into the view-model map of the view-model component. KeyModule adds a true
 * marker under the same class key to the key set of the activity-retained component. That key set
 * lets the Hilt factory recognise the class as Hilt-managed.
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
    topLevelClass = TotoCalculatorSaveListFragmentViewModel.class
)
public final class TotoCalculatorSaveListFragmentViewModel_HiltModules {
  private TotoCalculatorSaveListFragmentViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Exposes the concrete view model as a ViewModel map entry keyed by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(TotoCalculatorSaveListFragmentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TotoCalculatorSaveListFragmentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @LazyClassKey(TotoCalculatorSaveListFragmentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value carries no meaning of its own; only the presence of the key in the set counts.
      return true;
    }
  }
}
