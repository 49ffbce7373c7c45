/*
 * Creates FreePickHomeViewModel for the dependency graph from a single data source provider.
 * create wraps the provider in a new factory, get resolves it and hands the result to newInstance,
 * and newInstance calls the constructor directly for callers that already hold a data source.
 */
package com.prinorio.ui.main.freepick.home;

import com.prinorio.data.source.remote.FreepickRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreePickHomeViewModel_Factory implements Factory<FreePickHomeViewModel> {
  private final Provider<FreepickRemoteDataSource> repositoryProvider;

  /**
   * Private, so factories come only from create.
   */
  private FreePickHomeViewModel_Factory(Provider<FreepickRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FreePickHomeViewModel get() {
    // The data source is taken from the provider on each call, not at construction.
    return newInstance(repositoryProvider.get());
  }

  public static FreePickHomeViewModel_Factory create(
      Provider<FreepickRemoteDataSource> repositoryProvider) {
    return new FreePickHomeViewModel_Factory(repositoryProvider);
  }

  public static FreePickHomeViewModel newInstance(FreepickRemoteDataSource repository) {
    return new FreePickHomeViewModel(repository);
  }
}
