/*
 * Dagger factory for the KeyModule key-set entry. One shared instance, held in a nested holder
 * class, serves every create call, and get boxes the result of KeyModule.provide, which is always
 * true.
 */
package com.prinorio.ui.user.my;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class MyEditViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * The holder class is initialized the first time create touches it, so the JVM builds
         * exactly one instance, on demand.
         */
        static final MyEditViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyEditViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static MyEditViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return MyEditViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
