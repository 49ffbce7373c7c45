/*
 * Registers TotoCalculatorViewModel with Hilt's view model support. KeyModule adds its class key
 * to the key set in the activity-retained component, and BindsModule, in the view-model component,
 * binds the view model as a ViewModel under that same lazy class key.
 */
package com.prinorio.ui.calculator.toto;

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
        topLevelClass = TotoCalculatorViewModel.class
)
public final class TotoCalculatorViewModel_HiltModules {
    private TotoCalculatorViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @LazyClassKey(TotoCalculatorViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @LazyClassKey(TotoCalculatorViewModel.class)
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(TotoCalculatorViewModel viewModel);
    }
}
