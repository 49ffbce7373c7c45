/*
 * Registers TotoExpectedCasesViewModel with Hilt's view-model maps through two modules. KeyModule
 * adds the class key to a key set in the activity-retained component, and BindsModule maps the
 * same key to the view model in the view-model component. Both use the same LazyClassKey so that
 * the two entries line up.
 */
package com.prinorio.ui.calculator.toto;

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
    topLevelClass = TotoExpectedCasesViewModel.class
)
public final class TotoExpectedCasesViewModel_HiltModules {
  private TotoExpectedCasesViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(TotoExpectedCasesViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The value itself means nothing; what matters is that the key is present in the set.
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
    @LazyClassKey(TotoExpectedCasesViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(TotoExpectedCasesViewModel vm);
  }
}
