/*
 * Builds TotoCalculatorDetailFragmentViewModel from a SavedStateHandle and a
 * TotoCalculatorRepository. create() stores the two providers. Each get() asks both providers for
 * values and passes them to newInstance(), so the factory itself keeps no view model.
 */
package com.prinorio.ui.calculator.toto.detail;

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
public final class TotoCalculatorDetailFragmentViewModel_Factory implements Factory<TotoCalculatorDetailFragmentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<TotoCalculatorRepository> totoCalculatorRepositoryProvider;

  /**
   * Private, so instances come only from create().
   */
  private TotoCalculatorDetailFragmentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<TotoCalculatorRepository> totoCalculatorRepositoryProvider) {
    this.handleProvider = handleProvider;
    this.totoCalculatorRepositoryProvider = totoCalculatorRepositoryProvider;
  }

  @Override
  public TotoCalculatorDetailFragmentViewModel get() {
    // The handle is fetched before the repository, in the order of the constructor's parameters.
    return newInstance(handleProvider.get(), totoCalculatorRepositoryProvider.get());
  }

  public static TotoCalculatorDetailFragmentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<TotoCalculatorRepository> totoCalculatorRepositoryProvider) {
    return new TotoCalculatorDetailFragmentViewModel_Factory(handleProvider, totoCalculatorRepositoryProvider);
  }

  /**
   * Static, so a caller that already holds both dependencies can build the view model without any
   * providers.
   */
  public static TotoCalculatorDetailFragmentViewModel newInstance(SavedStateHandle handle,
      TotoCalculatorRepository totoCalculatorRepository) {
    return new TotoCalculatorDetailFragmentViewModel(handle, totoCalculatorRepository);
  }
}
