/*
 * Builds PickShareRankViewModel for Dagger. get() pulls a RankRemoteDataSource from the provider
 * on every call and constructs a new view model with it. create() wraps a provider, and
 * newInstance() is the direct constructor path.
 */
package com.prinorio.ui.user.memberRank;

import com.prinorio.data.source.remote.RankRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PickShareRankViewModel_Factory implements Factory<PickShareRankViewModel> {
  /**
   * Kept as a provider so the data source is fetched at each get() call instead of once when the
   * factory is built.
   */
  private final Provider<RankRemoteDataSource> repositoryProvider;

  private PickShareRankViewModel_Factory(Provider<RankRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickShareRankViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static PickShareRankViewModel_Factory create(
      Provider<RankRemoteDataSource> repositoryProvider) {
    return new PickShareRankViewModel_Factory(repositoryProvider);
  }

  public static PickShareRankViewModel newInstance(RankRemoteDataSource repository) {
    return new PickShareRankViewModel(repository);
  }
}
