/*
 * Registers LiveCommentViewModel with Hilt's view model lookup in two parts. BindsModule puts the
 * instance into the view model map of the view model component, keyed lazily by its class.
 * KeyModule puts the same class key into the key set of the activity-retained component, which
 * Hilt checks to see whether it builds that class.
 */
package com.prinorio.ui.detail.liveComment;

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
    topLevelClass = LiveCommentViewModel.class
)
public final class LiveCommentViewModel_HiltModules {
  /**
   * Private constructor, since the class only groups the two nested modules.
   */
  private LiveCommentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LiveCommentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(LiveCommentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LiveCommentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Always true, because only the presence of the key in the set matters.
      return true;
    }
  }
}
