/*
 * Dagger factory for PotentialAnalysisViewModel. create stores providers for a SavedStateHandle
 * and a PotentialAnalysisRepository. Each get call asks both providers for a value and passes them
 * to newInstance, which calls the constructor directly, so every get builds a new view model.
 */
package com.prinorio.ui.detail.potential;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.PotentialAnalysisRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PotentialAnalysisViewModel_Factory implements Factory<PotentialAnalysisViewModel> {
    private final Provider<SavedStateHandle> handleProvider;
    /**
     * Whether this returns a shared repository depends on the repository's own binding, not on
     * this factory.
     */
    private final Provider<PotentialAnalysisRepository> potentialAnalysisRepositoryProvider;

    private PotentialAnalysisViewModel_Factory(
            Provider<SavedStateHandle> handleProvider,
            Provider<PotentialAnalysisRepository> potentialAnalysisRepositoryProvider
    ) {
        this.handleProvider = handleProvider;
        this.potentialAnalysisRepositoryProvider = potentialAnalysisRepositoryProvider;
    }

    @Override
    public PotentialAnalysisViewModel get() {
        // Arguments must keep the constructor's order: the handle first, then the repository.
        return newInstance(handleProvider.get(), potentialAnalysisRepositoryProvider.get());
    }

    public static PotentialAnalysisViewModel_Factory create(
            Provider<SavedStateHandle> handleProvider,
            Provider<PotentialAnalysisRepository> potentialAnalysisRepositoryProvider
    ) {
        return new PotentialAnalysisViewModel_Factory(handleProvider, potentialAnalysisRepositoryProvider);
    }

    /**
     * Static so callers holding both values can build the view model without a factory instance.
     */
    public static PotentialAnalysisViewModel newInstance(
            SavedStateHandle handle,
            PotentialAnalysisRepository potentialAnalysisRepository
    ) {
        return new PotentialAnalysisViewModel(handle, potentialAnalysisRepository);
    }
}
