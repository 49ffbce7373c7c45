/*
 * Builds TotoJPViewModel objects for Dagger, each from a LotteryRemoteDataSource taken from the
 * held provider when get runs.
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
public final class TotoJPViewModel_Factory implements Factory<TotoJPViewModel> {
  /**
   * The provider is only read inside get, so each new view model is given whatever instance the
   * data source binding supplies at that point.
   */
  private final Provider<LotteryRemoteDataSource> repositoryProvider;

  private TotoJPViewModel_Factory(Provider<LotteryRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TotoJPViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TotoJPViewModel_Factory create(Provider<LotteryRemoteDataSource> repositoryProvider) {
    return new TotoJPViewModel_Factory(repositoryProvider);
  }

  /**
   * Static constructor path for the view model that takes a resolved data source; get uses it, and
   * graph code can call it without a factory.
   */
  public static TotoJPViewModel newInstance(LotteryRemoteDataSource repository) {
    return new TotoJPViewModel(repository);
  }
}
