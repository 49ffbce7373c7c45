/*
 * Supplies the boxed true value that KeyModule contributes for PreviewDetailViewModel, through one
 * shared factory instance.
 */
package com.prinorio.ui.preview.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
public final class PreviewDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    /**
     * The holder class creates INSTANCE on its first access, so create() returns the same object
     * every time without locking.
     */
    public static final class InstanceHolder {
        static final PreviewDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreviewDetailViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static PreviewDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PreviewDetailViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // provide always yields true, which is auto-boxed to Boolean here.
        return provide();
    }
}
