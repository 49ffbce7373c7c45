/*
 * Registers WalletHistoryViewModel with Hilt's view model lookup in two parts. BindsModule puts
 * the instance into the view model map, and KeyModule adds its class key to the key set of the
 * activity-retained component.
 */
package com.prinorio.ui.etc;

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
    topLevelClass = WalletHistoryViewModel.class
)
public final class WalletHistoryViewModel_HiltModules {
  private WalletHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binding the concrete instance as ViewModel lets a map lookup under the
     * WalletHistoryViewModel class key return it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(WalletHistoryViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(WalletHistoryViewModel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the map key matters here; the true value just marks that the key is in the set.
     */
    @Provides
    @IntoMap
    @LazyClassKey(WalletHistoryViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
