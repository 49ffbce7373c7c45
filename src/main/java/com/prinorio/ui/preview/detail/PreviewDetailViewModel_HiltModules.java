/*
 * Registers PreviewDetailViewModel with Hilt's ViewModel support in two parts. KeyModule puts the
 * class key with the value true into the key set of the activity-retained component, marking the
 * class as one Hilt may create. BindsModule maps the same class key to the view model itself in
 * the ViewModel component, so the factory can look the instance up by class.
 */
package com.prinorio.ui.preview.detail;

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
        topLevelClass = PreviewDetailViewModel.class
)
public final class PreviewDetailViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PreviewDetailViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // Only the presence of the key matters, so the value is the constant true.
            return true;
        }
    }

    @InstallIn({ViewModelComponent.class})
    @Module
    public abstract static class BindsModule {
        // Private constructors keep these module holders from being instantiated; Dagger reads
        // their annotated methods instead.
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(PreviewDetailViewModel.class)
        public abstract ViewModel binds(PreviewDetailViewModel previewDetailViewModel);
    }

    private PreviewDetailViewModel_HiltModules() {
    }
}
