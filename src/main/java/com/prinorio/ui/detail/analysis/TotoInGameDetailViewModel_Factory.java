/*
 * Creates TotoInGameDetailViewModel for Dagger. create captures providers for SavedStateHandle and
 * AnalysisRemoteDataSource, and each get call asks both for a value and passes them to
 * newInstance, which invokes the constructor.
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
public final class TotoInGameDetailViewModel_Factory implements Factory<TotoInGameDetailViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider;

  private TotoInGameDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider) {
    this.handleProvider = handleProvider;
    this.analysisRemoteDataSourceProvider = analysisRemoteDataSourceProvider;
  }

  @Override
  public TotoInGameDetailViewModel get() {
    // Both providers are queried on every call, so any sharing of the handle or data source comes
    // from their own scoping, not from this factory.
    return newInstance(handleProvider.get(), analysisRemoteDataSourceProvider.get());
  }

  public static TotoInGameDetailViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider) {
    return new TotoInGameDetailViewModel_Factory(handleProvider, analysisRemoteDataSourceProvider);
  }

  /**
   * Static, so the view model can be built directly from dependencies already in hand, without
   * creating a factory.
   */
  public static TotoInGameDetailViewModel newInstance(SavedStateHandle handle,
      AnalysisRemoteDataSource analysisRemoteDataSource) {
    return new TotoInGameDetailViewModel(handle, analysisRemoteDataSource);
  }
}
