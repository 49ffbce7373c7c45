/*
 * Registers BettingLineContentViewModel with Hilt's view model lookup. KeyModule, in the
 * activity-retained component, contributes the class to the key set of allowed view models.
 * BindsModule, in the view model component, maps that same class key to the injected instance,
 * typed as ViewModel. Both entries must carry the same LazyClassKey so that the lookup pairs them.
 */
package com.prinorio.ui.main.analysis.contents;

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

@OriginatingElement(topLevelClass = BettingLineContentViewModel.class)
public final class BettingLineContentViewModel_HiltModules {
  private BettingLineContentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(BettingLineContentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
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
    @LazyClassKey(BettingLineContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(BettingLineContentViewModel vm);
  }
}
