/*
 * Registers PushViewModel with Hilt's view model lookup through two modules. BindsModule puts the
 * instance into the ViewModel map of the view model component under the PushViewModel class key.
 * KeyModule adds that same key to the key set in the activity-retained component. A view model
 * class is only found when both entries are present.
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
    topLevelClass = PushViewModel.class
)
public final class PushViewModel_HiltModules {
    private PushViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @LazyClassKey(PushViewModel.class)
        @HiltViewModelMap
        public abstract ViewModel binds(PushViewModel viewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(PushViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The value is only a marker; what matters to the key set is that the PushViewModel
            // key is present.
            return true;
        }
    }
}
