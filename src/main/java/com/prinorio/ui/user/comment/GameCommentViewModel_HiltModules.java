/*
 * Declares the two Hilt modules that make GameCommentViewModel available to Hilt's view-model
 * factory: one binds the instance into the view-model map, the other registers its class key in
 * the key set.
 */
package com.prinorio.ui.user.comment;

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
    topLevelClass = GameCommentViewModel.class
)
public final class GameCommentViewModel_HiltModules {
  private GameCommentViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Places GameCommentViewModel into the ViewModelComponent map under its class key, so a
     * request for that class resolves to this binding.
     */
    @Binds
    @IntoMap
    @LazyClassKey(GameCommentViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(GameCommentViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The map value is always true, so the entry only records that the GameCommentViewModel key is
     * present in the activity-retained key set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(GameCommentViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
