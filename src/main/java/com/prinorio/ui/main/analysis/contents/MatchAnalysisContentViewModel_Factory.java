/*
 * A Dagger factory that builds a MatchAnalysisContentViewModel from a provider of
 * AnalysisRemoteDataSource. create keeps the provider. Every get pulls one data source from it and
 * passes it to newInstance, which invokes the constructor, so each get produces a new view model.
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.data.source.remote.AnalysisRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MatchAnalysisContentViewModel_Factory implements Factory<MatchAnalysisContentViewModel> {
  private final Provider<AnalysisRemoteDataSource> repositoryProvider;

  private MatchAnalysisContentViewModel_Factory(
      Provider<AnalysisRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MatchAnalysisContentViewModel get() {
    // Reading the provider here, on each call, leaves any sharing of the data source to the
    // provider's own scoping.
    return newInstance(repositoryProvider.get());
  }

  public static MatchAnalysisContentViewModel_Factory create(
      Provider<AnalysisRemoteDataSource> repositoryProvider) {
    return new MatchAnalysisContentViewModel_Factory(repositoryProvider);
  }

  public static MatchAnalysisContentViewModel newInstance(AnalysisRemoteDataSource repository) {
    return new MatchAnalysisContentViewModel(repository);
  }
}
