/*
 * Makes PotentialAnalysisViewModel known to Hilt's view model lookup under its class key.
 * BindsModule adds the view model to the ViewModelComponent map, and KeyModule adds a true marker
 * under the same key to the ActivityRetainedComponent key set. The two entries must use the same
 * class for Hilt to find the view model.
 */
package com.prinorio.ui.detail.potential;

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
        topLevelClass = PotentialAnalysisViewModel.class
)
public final class PotentialAnalysisViewModel_HiltModules {
    /**
     * Private constructor: the class only groups the two nested modules and cannot be instantiated
     * from outside.
     */
    private PotentialAnalysisViewModel_HiltModules() {}

    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(PotentialAnalysisViewModel.class)
        public abstract ViewModel binds(PotentialAnalysisViewModel vm);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoMap
        @HiltViewModelMap.KeySet
        @LazyClassKey(PotentialAnalysisViewModel.class)
        public static boolean provide() {
            // The key set only records that the class is registered; the boolean is always true.
            return true;
        }
    }
}
