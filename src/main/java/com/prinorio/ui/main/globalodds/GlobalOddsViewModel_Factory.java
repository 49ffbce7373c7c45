/*
 * Builds GlobalOddsViewModel instances for Dagger from two providers, one for the odds data source
 * and one for the push data source. create stores the providers, get pulls a value from each, and
 * newInstance passes them to the constructor in that order.
 */
package com.prinorio.ui.main.globalodds;

import com.prinorio.data.source.remote.GlobalOddsRemoteDataSource;
import com.prinorio.data.source.remote.PushRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalOddsViewModel_Factory implements Factory<GlobalOddsViewModel> {
  private final Provider<GlobalOddsRemoteDataSource> repositoryProvider;

  private final Provider<PushRemoteDataSource> pushRepositoryProvider;

  private GlobalOddsViewModel_Factory(Provider<GlobalOddsRemoteDataSource> repositoryProvider,
      Provider<PushRemoteDataSource> pushRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public GlobalOddsViewModel get() {
    // The odds source is requested before the push source, and both providers are consulted on
    // every get.
    return newInstance(repositoryProvider.get(), pushRepositoryProvider.get());
  }

  public static GlobalOddsViewModel_Factory create(
      Provider<GlobalOddsRemoteDataSource> repositoryProvider,
      Provider<PushRemoteDataSource> pushRepositoryProvider) {
    return new GlobalOddsViewModel_Factory(repositoryProvider, pushRepositoryProvider);
  }

  /**
   * Static, so callers holding concrete data sources can build the view model without a provider.
   */
  public static GlobalOddsViewModel newInstance(GlobalOddsRemoteDataSource repository,
      PushRemoteDataSource pushRepository) {
    return new GlobalOddsViewModel(repository, pushRepository);
  }
}
