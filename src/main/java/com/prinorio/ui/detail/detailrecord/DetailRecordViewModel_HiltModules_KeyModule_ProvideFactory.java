/*
 * A singleton factory for the key-module marker that always yields true. The single instance is
 * built when InstanceHolder is first touched, which happens through create.
 */
package com.prinorio.ui.detail.detailrecord;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"})
@ScopeMetadata
public final class DetailRecordViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    // The static field is set up during class initialization, so INSTANCE exists once with no
    // locking in create.
    public static final class InstanceHolder {
        static final DetailRecordViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DetailRecordViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static DetailRecordViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return DetailRecordViewModel_HiltModules.KeyModule.provide();
    }

    @Override
    public Boolean get() {
        // Boxes the constant true into a Boolean to meet the Factory contract.
        return provide();
    }
}
