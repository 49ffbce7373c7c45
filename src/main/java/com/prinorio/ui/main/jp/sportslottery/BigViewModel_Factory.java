/*
 * Builds BigViewModel objects for Dagger, reading a LotteryRemoteDataSource from the stored
 * provider during each get.
 */
package com.prinorio.ui.main.jp.sportslottery;

import com.prinorio.data.source.remote.LotteryRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BigViewModel_Factory implements Factory<BigViewModel> {
  /**
   * The provider is read on each get call rather than once at construction, so the dependency is
   * resolved only when a view model is requested.
   */
  private final Provider<LotteryRemoteDataSource> repositoryProvider;

  private BigViewModel_Factory(Provider<LotteryRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BigViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BigViewModel_Factory create(Provider<LotteryRemoteDataSource> repositoryProvider) {
    return new BigViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry that constructs the view model from an already resolved data source; get uses it,
   * and graph code may call it without a factory.
   */
  public static BigViewModel newInstance(LotteryRemoteDataSource repository) {
    return new BigViewModel(repository);
  }
}
