/*
 * Registers the comment view model with Hilt through two modules. One binds the instance into the
 * view-model map in the view-model component. The other adds the class key to the key set in the
 * activity-retained component, and both are keyed by the same class.
 */
package com.prinorio.ui.user.comment;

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
    topLevelClass = CommentViewModel.class
)
public final class CommentViewModel_HiltModules {
  private CommentViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds only exposes the given instance as ViewModel; it creates no new object.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CommentViewModel.class)
    public abstract ViewModel binds(CommentViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a presence marker; the key set relies on the key, not the value.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CommentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
