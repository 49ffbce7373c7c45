/*
 * Registers LanguageViewModel with Hilt's view model support in two parts. BindsModule, installed
 * in ViewModelComponent, puts the view model into the Hilt view model map under its class key so
 * it can be created on request. KeyModule, installed in ActivityRetainedComponent, adds the same
 * class key to the key set that marks Hilt view models; only the key matters there, and the value
 * is always true.
 */
package com.prinorio.ui.setting.language;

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

@OriginatingElement(topLevelClass = LanguageViewModel.class)
public final class LanguageViewModel_HiltModules {
    private LanguageViewModel_HiltModules() {
    }

    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @HiltViewModelMap
        @LazyClassKey(LanguageViewModel.class)
        @IntoMap
        public abstract ViewModel binds(LanguageViewModel languageViewModel);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        private KeyModule() {
        }

        @Provides
        @IntoMap
        @LazyClassKey(LanguageViewModel.class)
        @HiltViewModelMap.KeySet
        public static boolean provide() {
            return true;
        }
    }
}
