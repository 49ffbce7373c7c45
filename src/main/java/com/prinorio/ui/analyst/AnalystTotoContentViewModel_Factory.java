/*
 * Dagger factory for AnalystTotoContentViewModel, built from a SavedStateHandle provider and an
 * AnalysisRemoteDataSource provider. create stores them, and each get call reads one value from
 * each provider and gives both to newInstance, which calls the view model's constructor.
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
public final class AnalystTotoContentViewModel_Factory implements Factory<AnalystTotoContentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AnalysisRemoteDataSource> repositoryProvider;

  /**
   * Private; create is the only way to obtain an instance.
   */
  private AnalystTotoContentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> repositoryProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalystTotoContentViewModel get() {
    // Both providers are read again on each call, handle first, then repository, in the
    // constructor's parameter order, so each get builds a new view model.
    return newInstance(handleProvider.get(), repositoryProvider.get());
  }

  public static AnalystTotoContentViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> repositoryProvider) {
    return new AnalystTotoContentViewModel_Factory(handleProvider, repositoryProvider);
  }

  public static AnalystTotoContentViewModel newInstance(SavedStateHandle handle,
      AnalysisRemoteDataSource repository) {
    return new AnalystTotoContentViewModel(handle, repository);
  }
}
