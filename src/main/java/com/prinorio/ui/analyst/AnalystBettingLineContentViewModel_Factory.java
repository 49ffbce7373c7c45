/*
 * Dagger factory that builds AnalystBettingLineContentViewModel from two providers, one for a
 * SavedStateHandle and one for an AnalysisRemoteDataSource. create stores the providers, and each
 * get call reads a value from both and hands them to newInstance, which calls the view model's
 * constructor.
 */
package com.prinorio.ui.analyst;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.remote.AnalysisRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalystBettingLineContentViewModel_Factory implements Factory<AnalystBettingLineContentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AnalysisRemoteDataSource> repositoryProvider;

  /**
   * Private, so code outside this class obtains instances only through create.
   */
  private AnalystBettingLineContentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> repositoryProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalystBettingLineContentViewModel get() {
    // Both providers are read again on every call, handle first, then repository, matching the
    // constructor's parameter order, so each get returns a newly constructed view model.
    return newInstance(handleProvider.get(), repositoryProvider.get());
  }

  public static AnalystBettingLineContentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> repositoryProvider) {
    return new AnalystBettingLineContentViewModel_Factory(handleProvider, repositoryProvider);
  }

  public static AnalystBettingLineContentViewModel newInstance(SavedStateHandle handle,
      AnalysisRemoteDataSource repository) {
    return new AnalystBettingLineContentViewModel(handle, repository);
  }
}
