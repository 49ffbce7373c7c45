/*
 * Holds the two Hilt modules that register MyPickShareViewModel. BindsModule puts the instance
 * into the ViewModelComponent's view-model map under its class key. KeyModule adds the same class
 * key, mapped to true, to the ActivityRetainedComponent's key set.
 */
package com.prinorio.ui.user.myPickShare;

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
    topLevelClass = MyPickShareViewModel.class
)
public final class MyPickShareViewModel_HiltModules {
  private MyPickShareViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(MyPickShareViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MyPickShareViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks the class as present; the key set lists which view-model classes
     * Hilt may create.
     */
    @Provides
    @IntoMap
    @LazyClassKey(MyPickShareViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
