/*
 * Registers SettingFragmentViewModel with Hilt's view model lookup. BindsModule maps the instance
 * into the ViewModel map of the view model component under its class key. KeyModule, in the
 * activity-retained component, adds the same class key to the key set that lists creatable view
 * models. A lookup needs both entries, so the two class keys must stay in step.
 */
package com.prinorio.ui.user.settings;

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
    topLevelClass = SettingFragmentViewModel.class
)
public final class SettingFragmentViewModel_HiltModules {
    private SettingFragmentViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(SettingFragmentViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(SettingFragmentViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(SettingFragmentViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the SettingFragmentViewModel key in the set matters; the true
            // value itself carries no information.
            return true;
        }
    }
}
