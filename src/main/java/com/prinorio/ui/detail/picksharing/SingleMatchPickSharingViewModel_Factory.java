/*
 * Dagger factory for SingleMatchPickSharingViewModel. create wraps a SavedStateHandle provider,
 * and each get call takes a handle from that provider and passes it to newInstance, which calls
 * the view model constructor directly.
 */
package com.prinorio.ui.detail.picksharing;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SingleMatchPickSharingViewModel_Factory implements Factory<SingleMatchPickSharingViewModel> {
    /**
     * Queried once per get call. The factory keeps no view model, so every get returns a new
     * instance.
     */
    private final Provider<SavedStateHandle> handleProvider;

    private SingleMatchPickSharingViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
        this.handleProvider = handleProvider;
    }

    @Override
    public SingleMatchPickSharingViewModel get() {
        return newInstance(handleProvider.get());
    }

    public static SingleMatchPickSharingViewModel_Factory create(Provider<SavedStateHandle> handleProvider) {
        return new SingleMatchPickSharingViewModel_Factory(handleProvider);
    }

    public static SingleMatchPickSharingViewModel newInstance(SavedStateHandle handle) {
        return new SingleMatchPickSharingViewModel(handle);
    }
}
