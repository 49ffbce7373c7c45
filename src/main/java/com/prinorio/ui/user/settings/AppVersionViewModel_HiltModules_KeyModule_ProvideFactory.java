/*
 * Factory that supplies KeyModule's marker value for AppVersionViewModel's key-set entry. create
 * returns one shared instance, and get and provide both delegate to KeyModule.provide, so every
 * call yields true.
 */
package com.prinorio.ui.user.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@ScopeMetadata
public final class AppVersionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static AppVersionViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return AppVersionViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AppVersionViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        /**
         * The holder class puts off building the shared factory until create first reads this
         * field.
         */
        static final AppVersionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppVersionViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
