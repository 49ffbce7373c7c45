/*
 * Dagger factory for KeyModule's boolean key-set entry. It holds one shared instance, created by
 * the InstanceHolder class, and each get delegates to KeyModule.provide, which always returns
 * true.
 */
package com.prinorio.ui.calculator.toto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TotoCalculatorFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements
        Factory<Boolean> {
    public static TotoCalculatorFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return TotoCalculatorFragmentViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * The nested holder delays creating INSTANCE until create first touches it, relying on JVM
     * class initialization to build it exactly once.
     */
    public static final class InstanceHolder {
        static final TotoCalculatorFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE =
                new TotoCalculatorFragmentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
