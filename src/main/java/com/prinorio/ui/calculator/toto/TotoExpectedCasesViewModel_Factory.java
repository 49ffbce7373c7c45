/*
 * Dagger factory that builds TotoExpectedCasesViewModel from a SavedStateHandle and a
 * TotoCalculatorRepository. create() stores the two providers, and get() pulls one value from each
 * and passes both to newInstance, which calls the constructor.
 */
package com.prinorio.ui.calculator.toto;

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
public final class TotoExpectedCasesViewModel_Factory implements Factory<TotoExpectedCasesViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<TotoCalculatorRepository> totoCalculatorRepositoryProvider;

  /**
   * Private, so instances come only through create().
   */
  private TotoExpectedCasesViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<TotoCalculatorRepository> totoCalculatorRepositoryProvider) {
    this.handleProvider = handleProvider;
    this.totoCalculatorRepositoryProvider = totoCalculatorRepositoryProvider;
  }

  @Override
  public TotoExpectedCasesViewModel get() {
    // Both providers are read on every call and a new view model is built each time; whether the
    // handle and repository are new as well depends on those providers.
    return newInstance(handleProvider.get(), totoCalculatorRepositoryProvider.get());
  }

  public static TotoExpectedCasesViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<TotoCalculatorRepository> totoCalculatorRepositoryProvider) {
    return new TotoExpectedCasesViewModel_Factory(handleProvider, totoCalculatorRepositoryProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory instance.
   */
  public static TotoExpectedCasesViewModel newInstance(SavedStateHandle handle,
      TotoCalculatorRepository totoCalculatorRepository) {
    return new TotoExpectedCasesViewModel(handle, totoCalculatorRepository);
  }
}
