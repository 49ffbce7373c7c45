/*
 * Dagger factory for the KeyModule marker of PotentialAnalysisViewModel. create returns a single
 * shared instance, and get and provide both return KeyModule.provide(), which is true.
 */
package com.prinorio.ui.detail.potential;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class PotentialAnalysisViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static PotentialAnalysisViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return PotentialAnalysisViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return PotentialAnalysisViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * The JVM initialises INSTANCE when InstanceHolder is first used by create, building exactly
     * one instance under class-initialisation locking.
     */
    public static final class InstanceHolder {
        static final PotentialAnalysisViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PotentialAnalysisViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {}
    }
}
