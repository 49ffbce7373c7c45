/*
 * Builds BettingLineInGameDetailViewModel instances: create stores two providers, and each get
 * call pulls a handle and an analysis data source and passes them to newInstance, which calls the
 * constructor.
 */
package com.prinorio.ui.detail.analysis;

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
public final class BettingLineInGameDetailViewModel_Factory implements Factory<BettingLineInGameDetailViewModel> {
  /**
   * Providers are held rather than values, so each get resolves its dependencies at call time.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider;

  private BettingLineInGameDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider) {
    this.handleProvider = handleProvider;
    this.analysisRemoteDataSourceProvider = analysisRemoteDataSourceProvider;
  }

  @Override
  public BettingLineInGameDetailViewModel get() {
    // Arguments follow constructor order, handle first; each call returns a new view model.
    return newInstance(handleProvider.get(), analysisRemoteDataSourceProvider.get());
  }

  public static BettingLineInGameDetailViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider) {
    return new BettingLineInGameDetailViewModel_Factory(handleProvider, analysisRemoteDataSourceProvider);
  }

  /**
   * Direct constructor call for callers that already hold both dependencies.
   */
  public static BettingLineInGameDetailViewModel newInstance(SavedStateHandle handle,
      AnalysisRemoteDataSource analysisRemoteDataSource) {
    return new BettingLineInGameDetailViewModel(handle, analysisRemoteDataSource);
  }
}
