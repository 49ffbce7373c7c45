/*
 * Dagger modules that register MainViewModel with Hilt's view model support. BindsModule, in the
 * ViewModelComponent, puts MainViewModel into the ViewModel map under its class key. KeyModule, in
 * the activity-retained component, adds the same key to the key set with the value true.
 */
package com.prinorio.ui.main;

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

@OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModel_HiltModules {

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        // The private constructor keeps this abstract module from being instantiated; Dagger uses
        // only its binding method.
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(MainViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(MainViewModel vm);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(MainViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    /**
     * Only a holder for the two nested modules, so it is never instantiated.
     */
    private MainViewModel_HiltModules() {
    }
}
