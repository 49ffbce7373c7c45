/*
 * Builds PreviewRecommendMatchViewModel instances for the injection graph from two providers, one
 * for a SavedStateHandle and one for an AnalysisRemoteDataSource. create only stores the
 * providers. Each get call asks both providers for a value and passes them to newInstance, so
 * nothing is resolved until a view model is requested.
 */
package com.prinorio.ui.preview.detail;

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
public final class PreviewRecommendMatchViewModel_Factory implements Factory<PreviewRecommendMatchViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider;

  private PreviewRecommendMatchViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider) {
    this.handleProvider = handleProvider;
    this.analysisRemoteDataSourceProvider = analysisRemoteDataSourceProvider;
  }

  @Override
  public PreviewRecommendMatchViewModel get() {
    // Both providers are queried on every call, the handle first, and newInstance uses new, so
    // each get yields a separate view model.
    return newInstance(handleProvider.get(), analysisRemoteDataSourceProvider.get());
  }

  public static PreviewRecommendMatchViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider) {
    return new PreviewRecommendMatchViewModel_Factory(handleProvider, analysisRemoteDataSourceProvider);
  }

  /**
   * Constructs the view model directly from values that are already resolved, bypassing the
   * providers.
   */
  public static PreviewRecommendMatchViewModel newInstance(SavedStateHandle handle,
      AnalysisRemoteDataSource analysisRemoteDataSource) {
    return new PreviewRecommendMatchViewModel(handle, analysisRemoteDataSource);
  }
}
