/*
 * Registers MessageCenterActivityViewModel with Hilt's view-model lookup through two map entries
 * that share one lazy class key. One is a key-set marker in the activity-retained component, and
 * the other is the ViewModel binding in the view-model component that actually builds it.
 */
package com.prinorio.ui.user.message;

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
    topLevelClass = MessageCenterActivityViewModel.class
)
public final class MessageCenterActivityViewModel_HiltModules {
  private MessageCenterActivityViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(MessageCenterActivityViewModel.class)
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
    @LazyClassKey(MessageCenterActivityViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(MessageCenterActivityViewModel vm);
  }
}
