/*
 * Registers PreviewRecommendBettingLineViewModel with Hilt's ViewModel support. KeyModule adds the
 * class key with true to the key set in the activity-retained component, so the class counts as
 * Hilt-created. BindsModule maps that class key to the view model instance inside the ViewModel
 * component, where the factory looks it up.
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
        topLevelClass = PreviewRecommendBettingLineViewModel.class
)
public final class PreviewRecommendBettingLineViewModel_HiltModules {

    @InstallIn({ActivityRetainedComponent.class})
    @Module
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PreviewRecommendBettingLineViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The map value carries no meaning beyond the key being present.
            return true;
        }
    }

    @InstallIn({ViewModelComponent.class})
    @Module
    public abstract static class BindsModule {
        // Private constructors stop anyone from instantiating the module holders.
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @HiltViewModelMap
        @LazyClassKey(PreviewRecommendBettingLineViewModel.class)
        public abstract ViewModel binds(PreviewRecommendBettingLineViewModel previewRecommendBettingLineViewModel);
    }

    private PreviewRecommendBettingLineViewModel_HiltModules() {
    }
}
