/*
 * Dagger factory that builds a PreviewHomeViewModel from an AnalysisRemoteDataSource. create wraps
 * a provider, and get asks that provider for a data source on every call. get then passes it to
 * newInstance, which calls the constructor directly. newInstance can also be used on its own when
 * the dependency is already at hand.
 */
package com.prinorio.ui.main.analysis.home;

import com.prinorio.data.source.remote.AnalysisRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PreviewHomeViewModel_Factory implements Factory<PreviewHomeViewModel> {
  private final Provider<AnalysisRemoteDataSource> analysisProvider;

  private PreviewHomeViewModel_Factory(
      Provider<AnalysisRemoteDataSource> analysisRepositoryProvider2) {
    this.analysisProvider = analysisRepositoryProvider2;
  }

  @Override
  public PreviewHomeViewModel get() {
    // The factory keeps no instance, so each call builds a new view model.
    return newInstance(analysisProvider.get());
  }

  public static PreviewHomeViewModel_Factory create(
      Provider<AnalysisRemoteDataSource> analysisRepositoryProvider2) {
    return new PreviewHomeViewModel_Factory(analysisRepositoryProvider2);
  }

  public static PreviewHomeViewModel newInstance(
      AnalysisRemoteDataSource analysisRepository) {
    return new PreviewHomeViewModel(analysisRepository);
  }
}
