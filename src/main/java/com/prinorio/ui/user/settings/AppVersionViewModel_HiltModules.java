/*
 * Registers AppVersionViewModel with Hilt's view model lookup through two modules. BindsModule
 * puts the instance into the ViewModel map of the view model component under its class key.
 * KeyModule adds the same class key to the key set in the activity-retained component. Both keys
 * have to name the same class for the view model to be found.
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
    topLevelClass = AppVersionViewModel.class
)
public final class AppVersionViewModel_HiltModules {
    private AppVersionViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(AppVersionViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(AppVersionViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(AppVersionViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean is only a marker; what matters to the key set is that the class key is
            // present.
            return true;
        }
    }
}
