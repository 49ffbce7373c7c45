/*
 * Registers LoungeViewModel with Hilt's view model support in two parts. A key module in the
 * activity-retained component marks the class as a Hilt view model. A binds module in the view
 * model component maps the class to the injected instance.
 */
package com.prinorio.ui.main.lounge;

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
    topLevelClass = LoungeViewModel.class
)
public final class LoungeViewModel_HiltModules {
  /**
   * Serves only as a holder for the nested modules, so it is never instantiated.
   */
  private LoungeViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoungeViewModel.class)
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
    @LazyClassKey(LoungeViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LoungeViewModel vm);
  }
}
