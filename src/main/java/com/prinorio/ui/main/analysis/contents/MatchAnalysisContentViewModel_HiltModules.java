/*
 * Registers MatchAnalysisContentViewModel with Hilt's view model lookup in two modules. KeyModule,
 * installed in the activity-retained component, puts the class into the key set of permitted view
 * models. BindsModule, installed in the view model component, maps the same class key to the
 * injected instance as a ViewModel. Both must share one LazyClassKey for the entries to line up.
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

@OriginatingElement(topLevelClass = MatchAnalysisContentViewModel.class)
public final class MatchAnalysisContentViewModel_HiltModules {
  private MatchAnalysisContentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MatchAnalysisContentViewModel.class)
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
    @LazyClassKey(MatchAnalysisContentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MatchAnalysisContentViewModel vm);
  }
}
