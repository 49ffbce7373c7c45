/*
 * Registers AnalystMemberViewModel with Hilt's view model lookup in two halves. KeyModule, in the
 * activity-retained component, adds the class to the set of keys Hilt accepts. BindsModule, in the
 * view model component, maps the same class key to the instance injected there. Both use the same
 * LazyClassKey, which is what lets the two entries be matched.
 */
package com.prinorio.ui.main.analysis.analyst;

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

@OriginatingElement(topLevelClass = AnalystMemberViewModel.class)
public final class AnalystMemberViewModel_HiltModules {
  private AnalystMemberViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(AnalystMemberViewModel.class)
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
    @LazyClassKey(AnalystMemberViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(AnalystMemberViewModel vm);
  }
}
