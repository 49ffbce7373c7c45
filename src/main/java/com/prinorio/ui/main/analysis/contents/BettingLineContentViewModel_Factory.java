/*
 * A Dagger factory that builds a BettingLineContentViewModel from a provider of
 * AnalysisRemoteDataSource. create stores the provider. Each get reads one data source from it and
 * hands it to newInstance, which calls the constructor, so every get returns a fresh view model.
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
public final class BettingLineContentViewModel_Factory implements Factory<BettingLineContentViewModel> {
  private final Provider<AnalysisRemoteDataSource> repositoryProvider;

  private BettingLineContentViewModel_Factory(
      Provider<AnalysisRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BettingLineContentViewModel get() {
    // The provider is consulted per call, so its scoping decides whether view models share a data
    // source.
    return newInstance(repositoryProvider.get());
  }

  public static BettingLineContentViewModel_Factory create(
      Provider<AnalysisRemoteDataSource> repositoryProvider) {
    return new BettingLineContentViewModel_Factory(repositoryProvider);
  }

  public static BettingLineContentViewModel newInstance(AnalysisRemoteDataSource repository) {
    return new BettingLineContentViewModel(repository);
  }
}
