/*
 * Two Dagger modules register FreePickViewModel with Hilt's view-model lookup. KeyModule,
 * installed in the activity-retained component, puts the class key into the key set with the value
 * true. BindsModule, installed in the view-model component, binds the instance into the ViewModel
 * map under the same lazy class key, so both entries must name the same class.
 */
package com.prinorio.ui.main.freepick;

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
    topLevelClass = FreePickViewModel.class
)
public final class FreePickViewModel_HiltModules {
  /**
   * The private constructor exists because the class only groups the nested modules.
   */
  private FreePickViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FreePickViewModel.class)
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
    @HiltViewModelMap
    @LazyClassKey(FreePickViewModel.class)
    public abstract ViewModel binds(FreePickViewModel vm);
  }
}
