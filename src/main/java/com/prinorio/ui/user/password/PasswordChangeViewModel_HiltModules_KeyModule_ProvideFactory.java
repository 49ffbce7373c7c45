/*
 * Dagger factory for KeyModule's key-set entry. It holds no state, so every create call returns
 * one shared instance from InstanceHolder, and get boxes the constant true from KeyModule.provide.
 */
package com.prinorio.ui.user.password;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@DaggerGenerated
public final class PasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // The holder class delays building the shared instance until create first touches it, and
    // class initialization makes that construction thread-safe.
    public static final class InstanceHolder {
        static final PasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static PasswordChangeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PasswordChangeViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
