/*
 * Holds the two Hilt modules that register PasswordChangeViewModel for Hilt view model creation.
 * BindsModule, in the ViewModel component, puts the view model into the Hilt view model map keyed
 * by its class. KeyModule, in the activity-retained component, adds the same class key to the key
 * set.
 */
package com.prinorio.ui.user.password;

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
        topLevelClass = PasswordChangeViewModel.class
)
public final class PasswordChangeViewModel_HiltModules {

    @InstallIn(ViewModelComponent.class)
    @dagger.Module
    public abstract static class BindsModule {
        /**
         * Private so the module is never instantiated; Dagger uses only its abstract binding.
         */
        private BindsModule() {
        }

        @Binds
        @LazyClassKey(PasswordChangeViewModel.class)
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(PasswordChangeViewModel passwordChangeViewModel);
    }

    @InstallIn(ActivityRetainedComponent.class)
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @LazyClassKey(PasswordChangeViewModel.class)
        @HiltViewModelMap.KeySet
        @IntoMap
        public static boolean provide() {
            // Only the presence of the key in the set matters, so the value is a constant true.
            return true;
        }
    }

    private PasswordChangeViewModel_HiltModules() {
    }
}
