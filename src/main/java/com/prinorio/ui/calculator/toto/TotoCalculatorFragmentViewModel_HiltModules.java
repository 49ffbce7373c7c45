/*
 * Hilt modules that register TotoCalculatorFragmentViewModel as a Hilt view model. KeyModule, in
 * the activity-retained component, adds the class key to the key set. BindsModule, in the
 * view-model component, binds the concrete view model as a ViewModel in the map under the same
 * lazy class key.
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
        topLevelClass = TotoCalculatorFragmentViewModel.class
)
public final class TotoCalculatorFragmentViewModel_HiltModules {
    /**
     * Private constructor: the outer class only groups the two nested modules and is never
     * instantiated.
     */
    private TotoCalculatorFragmentViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @LazyClassKey(TotoCalculatorFragmentViewModel.class)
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
        @LazyClassKey(TotoCalculatorFragmentViewModel.class)
        @IntoMap
        @HiltViewModelMap
        public abstract ViewModel binds(TotoCalculatorFragmentViewModel viewModel);
    }
}
