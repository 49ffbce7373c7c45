/*
 * A Dagger factory that builds an AnalystMemberViewModel from two providers, one for
 * AnalysisRemoteDataSource and one for PushRemoteDataSource. create only stores the providers.
 * Each get asks both providers for an instance and passes them, analysis source first, to
 * newInstance, which calls the constructor, so every get yields a new view model.
 */
package com.prinorio.ui.main.analysis.analyst;

import com.prinorio.data.source.remote.AnalysisRemoteDataSource;
import com.prinorio.data.source.remote.PushRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalystMemberViewModel_Factory implements Factory<AnalystMemberViewModel> {
  private final Provider<AnalysisRemoteDataSource> repositoryProvider;

  private final Provider<PushRemoteDataSource> pushRepositoryProvider;

  private AnalystMemberViewModel_Factory(
      Provider<AnalysisRemoteDataSource> repositoryProvider,
      Provider<PushRemoteDataSource> pushRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public AnalystMemberViewModel get() {
    // The providers are read on each call rather than when the factory is created, so their own
    // scoping decides whether data sources are shared between view models.
    return newInstance(repositoryProvider.get(), pushRepositoryProvider.get());
  }

  public static AnalystMemberViewModel_Factory create(
      Provider<AnalysisRemoteDataSource> repositoryProvider,
      Provider<PushRemoteDataSource> pushRepositoryProvider) {
    return new AnalystMemberViewModel_Factory(repositoryProvider, pushRepositoryProvider);
  }

  public static AnalystMemberViewModel newInstance(AnalysisRemoteDataSource repository,
      PushRemoteDataSource pushRepository) {
    return new AnalystMemberViewModel(repository, pushRepository);
  }
}
