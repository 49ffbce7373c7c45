/*
 * Registers IntroWithdrawalViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by the same lazy class key. BindsModule puts the instance into the view-model map of the
 * view model component. KeyModule adds the class key to the key set in the activity-retained
 * component. Renaming the class means both keys must change together.
 */
package com.prinorio.ui.user.settings.withdraw;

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
    topLevelClass = IntroWithdrawalViewModel.class
)
public final class IntroWithdrawalViewModel_HiltModules {
  private IntroWithdrawalViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(IntroWithdrawalViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(IntroWithdrawalViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(IntroWithdrawalViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
