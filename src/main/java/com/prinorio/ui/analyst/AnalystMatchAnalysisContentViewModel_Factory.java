/*
 * Dagger factory that builds AnalystMatchAnalysisContentViewModel from a SavedStateHandle provider
 * and an AnalysisRemoteDataSource provider. create keeps both providers, and every get call reads
 * one value from each and passes the pair to newInstance, which invokes the view model's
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
public final class AnalystMatchAnalysisContentViewModel_Factory implements Factory<AnalystMatchAnalysisContentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AnalysisRemoteDataSource> repositoryProvider;

  /**
   * Private, so instances come only from create.
   */
  private AnalystMatchAnalysisContentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> repositoryProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalystMatchAnalysisContentViewModel get() {
    // Each call reads both providers again, handle before repository as the constructor expects,
    // so every get yields a separately constructed view model.
    return newInstance(handleProvider.get(), repositoryProvider.get());
  }

  public static AnalystMatchAnalysisContentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> repositoryProvider) {
    return new AnalystMatchAnalysisContentViewModel_Factory(handleProvider, repositoryProvider);
  }

  public static AnalystMatchAnalysisContentViewModel newInstance(SavedStateHandle handle,
      AnalysisRemoteDataSource repository) {
    return new AnalystMatchAnalysisContentViewModel(handle, repository);
  }
}
