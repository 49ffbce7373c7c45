/*
 * Registers ChattingViewModel with Hilt's view model lookup. BindsModule, in ViewModelComponent,
 * maps the class key to the instance as a ViewModel. KeyModule, in ActivityRetainedComponent,
 * contributes true under the same key to the key set that Hilt checks before creating a view
 * model.
 */
package com.prinorio.ui.user.message.chatting;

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
    topLevelClass = ChattingViewModel.class
)
public final class ChattingViewModel_HiltModules {
  /**
   * Private constructors here and in the modules prevent instantiation.
   */
  private ChattingViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(ChattingViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(ChattingViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters in this set; the value is always true.
     */
    @Provides
    @IntoMap
    @LazyClassKey(ChattingViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
