/*
 * Dagger factory that builds TotoCalculatorFragmentViewModel from a SavedStateHandle and a
 * TotoCalculatorRepository. create stores the two providers, and each call to get pulls a value
 * from both and passes them to newInstance. The factory does no caching of its own, so whether the
 * repository is shared depends only on its provider.
 */
package com.prinorio.ui.calculator.toto;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.TotoCalculatorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TotoCalculatorFragmentViewModel_Factory implements Factory<TotoCalculatorFragmentViewModel> {

    private final Provider<SavedStateHandle> handleProvider;
    private final Provider<TotoCalculatorRepository> totoCalculatorRepositoryProvider;

    private TotoCalculatorFragmentViewModel_Factory(Provider<SavedStateHandle> handleProvider, Provider<TotoCalculatorRepository> totoCalculatorRepositoryProvider) {
        this.handleProvider = handleProvider;
        this.totoCalculatorRepositoryProvider = totoCalculatorRepositoryProvider;
    }

    @Override
    public TotoCalculatorFragmentViewModel get() {
        // The handle provider is read before the repository provider, in the same order as the
        // constructor's parameters.
        return newInstance(this.handleProvider.get(), this.totoCalculatorRepositoryProvider.get());
    }

    public static TotoCalculatorFragmentViewModel_Factory create(Provider<SavedStateHandle> handleProvider, Provider<TotoCalculatorRepository> repositoryProvider) {
        return new TotoCalculatorFragmentViewModel_Factory(handleProvider, repositoryProvider);
    }

    public static TotoCalculatorFragmentViewModel newInstance(SavedStateHandle handle, TotoCalculatorRepository repository) {
        return new TotoCalculatorFragmentViewModel(handle, repository);
    }
}
