/*
 * Dagger factory for KeyModule's key-set entry. It holds no state, so create() returns one shared
 * instance, and both get() and provide() delegate to KeyModule.provide(), which yields true.
 */
package com.prinorio.ui.detail.liveComment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class LiveCommentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        // Boxes the primitive result into a Boolean to fit the Factory interface.
        return provide();
    }

    // The shared instance comes from InstanceHolder and is built when that class first loads. JVM
    // class initialization makes this thread-safe without explicit locking.
    public static LiveCommentViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return LiveCommentViewModel_HiltModules.KeyModule.provide();
    }

    public static final class InstanceHolder {
        static final LiveCommentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LiveCommentViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
