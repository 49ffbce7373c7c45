/*
 * Builds TotoCalculatorSaveListFragmentViewModel instances for Dagger. create stores two
 * providers. Each get asks them for a SavedStateHandle and a TotoCalculatorRepository and passes
 * both to newInstance, which calls the constructor. Nothing is cached here, so every get yields a
 * new view model.
 */
package com.prinorio.ui.calculator.toto.savelist;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.TotoCalculatorRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TotoCalculatorSaveListFragmentViewModel_Factory implements Factory<TotoCalculatorSaveListFragmentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<TotoCalculatorRepository> totoCalculatorRepositoryProvider;

  private TotoCalculatorSaveListFragmentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<TotoCalculatorRepository> totoCalculatorRepositoryProvider) {
    this.handleProvider = handleProvider;
    this.totoCalculatorRepositoryProvider = totoCalculatorRepositoryProvider;
  }

  @Override
  public TotoCalculatorSaveListFragmentViewModel get() {
    // The providers are queried on every call, handle first and then repository, so any reuse of
    // those objects depends on the providers.
    return newInstance(handleProvider.get(), totoCalculatorRepositoryProvider.get());
  }

  public static TotoCalculatorSaveListFragmentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<TotoCalculatorRepository> totoCalculatorRepositoryProvider) {
    return new TotoCalculatorSaveListFragmentViewModel_Factory(handleProvider, totoCalculatorRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build a view model without a
   * factory instance.
   */
  public static TotoCalculatorSaveListFragmentViewModel newInstance(SavedStateHandle handle,
      TotoCalculatorRepository totoCalculatorRepository) {
    return new TotoCalculatorSaveListFragmentViewModel(handle, totoCalculatorRepository);
  }
}
