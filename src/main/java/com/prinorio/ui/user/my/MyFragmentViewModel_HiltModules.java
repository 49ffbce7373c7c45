/*
 * Registers MyFragmentViewModel with Hilt's view model lookup in two halves. BindsModule, in the
 * view model component, maps the class key to the ViewModel instance. KeyModule, in the
 * activity-retained component, adds the same class key to the key set with the value true. The
 * private constructor keeps the outer class from being instantiated.
 */
package com.prinorio.ui.user.my;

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

@OriginatingElement(topLevelClass = MyFragmentViewModel.class)
public final class MyFragmentViewModel_HiltModules {
    private MyFragmentViewModel_HiltModules() {
    }

    @InstallIn({ViewModelComponent.class})
    @dagger.Module
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(MyFragmentViewModel.class)
        public abstract ViewModel binds(MyFragmentViewModel myFragmentViewModel);
    }

    @InstallIn({ActivityRetainedComponent.class})
    @dagger.Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @IntoMap
        @Provides
        @LazyClassKey(MyFragmentViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
