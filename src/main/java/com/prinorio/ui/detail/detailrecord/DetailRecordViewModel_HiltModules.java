/*
 * Registers DetailRecordViewModel with the Hilt view-model machinery through two modules. One
 * binds the instance into the ViewModel map inside the view-model component. The other puts its
 * class key into the key set held by the activity-retained component.
 */
package com.prinorio.ui.detail.detailrecord;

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

@OriginatingElement(topLevelClass = DetailRecordViewModel.class)
public final class DetailRecordViewModel_HiltModules {

    /**
     * Maps the DetailRecordViewModel class key to its instance, so the default view-model factory
     * can create it when asked for this class.
     */
    @dagger.Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {
        }

        @Binds
        @LazyClassKey(DetailRecordViewModel.class)
        @HiltViewModelMap
        @IntoMap
        public abstract ViewModel binds(DetailRecordViewModel detailRecordViewModel);
    }

    @dagger.Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @LazyClassKey(DetailRecordViewModel.class)
        @IntoMap
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            // The boolean is only a constant marker; the class key is what places the view model
            // in the key set.
            return true;
        }
    }

    private DetailRecordViewModel_HiltModules() {
    }
}
