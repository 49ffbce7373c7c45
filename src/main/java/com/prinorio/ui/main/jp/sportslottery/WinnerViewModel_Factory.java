/*
 * Builds WinnerViewModel instances for Dagger from a provider of LotteryRemoteDataSource. create
 * wraps the provider; each get then asks it for a data source and passes that to newInstance,
 * which calls the constructor.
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
public final class WinnerViewModel_Factory implements Factory<WinnerViewModel> {
  private final Provider<LotteryRemoteDataSource> repositoryProvider;

  private WinnerViewModel_Factory(Provider<LotteryRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WinnerViewModel get() {
    // The provider is queried on every get, so the data source's own binding decides whether
    // successive view models share one instance.
    return newInstance(repositoryProvider.get());
  }

  public static WinnerViewModel_Factory create(
      Provider<LotteryRemoteDataSource> repositoryProvider) {
    return new WinnerViewModel_Factory(repositoryProvider);
  }

  public static WinnerViewModel newInstance(LotteryRemoteDataSource repository) {
    return new WinnerViewModel(repository);
  }
}
