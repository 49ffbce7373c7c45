/*
 * Registers ProtoViewModel with Hilt's view model support in two halves. BindsModule puts the view
 * model into a class-keyed map of ViewModel bindings in the ViewModelComponent. KeyModule adds the
 * same class key to a key set in the activity-retained component, which lets Hilt tell which view
 * model classes it can create.
 */
package com.prinorio.ui.main.sportstoto;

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
    topLevelClass = ProtoViewModel.class
)
public final class ProtoViewModel_HiltModules {
  private ProtoViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ProtoViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ProtoViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(ProtoViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the presence of the key matters, and the value is always true.
      return true;
    }
  }
}
