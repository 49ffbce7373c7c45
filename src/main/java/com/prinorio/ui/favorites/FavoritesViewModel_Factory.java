/*
 * Dagger factory for FavoritesViewModel: create stores a ProtoRemoteDataSource provider, and each
 * get call asks that provider for a data source and hands it to newInstance, which calls the view
 * model's constructor.
 */
package com.prinorio.ui.favorites;

import com.prinorio.data.source.remote.ProtoRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FavoritesViewModel_Factory implements Factory<FavoritesViewModel> {
  /**
   * Kept as a provider instead of a resolved instance, so the data source is requested again on
   * every get and follows whatever scope the provider applies.
   */
  private final Provider<ProtoRemoteDataSource> repositoryProvider;

  private FavoritesViewModel_Factory(Provider<ProtoRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FavoritesViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FavoritesViewModel_Factory create(
      Provider<ProtoRemoteDataSource> repositoryProvider) {
    return new FavoritesViewModel_Factory(repositoryProvider);
  }

  /**
   * Builds the view model straight from a data source the caller already holds, without going
   * through the provider.
   */
  public static FavoritesViewModel newInstance(ProtoRemoteDataSource repository) {
    return new FavoritesViewModel(repository);
  }
}
