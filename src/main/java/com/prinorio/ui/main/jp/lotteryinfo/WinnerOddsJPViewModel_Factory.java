/*
 * Builds WinnerOddsJPViewModel objects for Dagger, taking a LotteryInfoRemoteDataSource from the
 * held provider each time one is asked for.
 */
package com.prinorio.ui.main.jp.lotteryinfo;

import com.prinorio.data.source.remote.LotteryInfoRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WinnerOddsJPViewModel_Factory implements Factory<WinnerOddsJPViewModel> {
  /**
   * The provider is only read inside get, so each new view model receives whatever instance the
   * data source binding supplies at that moment.
   */
  private final Provider<LotteryInfoRemoteDataSource> repositoryProvider;

  private WinnerOddsJPViewModel_Factory(Provider<LotteryInfoRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public WinnerOddsJPViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static WinnerOddsJPViewModel_Factory create(
      Provider<LotteryInfoRemoteDataSource> repositoryProvider) {
    return new WinnerOddsJPViewModel_Factory(repositoryProvider);
  }

  /**
   * Static so the dependency graph can construct the view model directly from an already resolved
   * data source, without any factory instance.
   */
  public static WinnerOddsJPViewModel newInstance(LotteryInfoRemoteDataSource repository) {
    return new WinnerOddsJPViewModel(repository);
  }
}
