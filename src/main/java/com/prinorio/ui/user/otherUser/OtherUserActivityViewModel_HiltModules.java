/*
 * Registers OtherUserActivityViewModel with Hilt's view model lookup in two halves. KeyModule adds
 * the class to the key set in the activity-retained component. BindsModule maps the same class key
 * to the view model instance in the view model component.
 */
package com.prinorio.ui.user.otherUser;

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
    topLevelClass = OtherUserActivityViewModel.class
)
public final class OtherUserActivityViewModel_HiltModules {
  private OtherUserActivityViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(OtherUserActivityViewModel.class)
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
    @LazyClassKey(OtherUserActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(OtherUserActivityViewModel vm);
  }
}
