/*
 * Dagger factory that builds LotteryRepositoryImpl around whatever LotteryDataSource its provider
 * supplies, so the concrete source is chosen by the binding rather than here.
 */
package com.zenvitec.lottery.data;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotteryRepositoryImpl_Factory implements Factory<LotteryRepositoryImpl> {
  public final Provider<LotteryDataSource> dataSourceProvider;

  public LotteryRepositoryImpl_Factory(Provider<LotteryDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public LotteryRepositoryImpl get() {
    // Each get constructs a new repository, with a data source taken from the provider at that
    // moment.
    return newInstance(dataSourceProvider.get());
  }

  public static LotteryRepositoryImpl_Factory create(Provider<LotteryDataSource> dataSourceProvider) {
    return new LotteryRepositoryImpl_Factory(dataSourceProvider);
  }

  public static LotteryRepositoryImpl newInstance(LotteryDataSource dataSource) {
    return new LotteryRepositoryImpl(dataSource);
  }
}
