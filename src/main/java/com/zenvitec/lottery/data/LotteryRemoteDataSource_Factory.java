/*
 * Dagger factory that builds a LotteryRemoteDataSource from a lottery API and a mapper, each
 * resolved through its own provider.
 */
package com.zenvitec.lottery.data;

import com.zenvitec.lottery.api.LotteryServiceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LotteryRemoteDataSource_Factory implements Factory<LotteryRemoteDataSource> {
  public final Provider<LotteryServiceApi> lotteryServiceApiProvider;

  public final Provider<LotteryMapper> mapperProvider;

  public LotteryRemoteDataSource_Factory(Provider<LotteryServiceApi> lotteryServiceApiProvider,
      Provider<LotteryMapper> mapperProvider) {
    this.lotteryServiceApiProvider = lotteryServiceApiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public LotteryRemoteDataSource get() {
    // Both providers are read on every get, so each call constructs a new data source; whether the
    // API and mapper instances are shared is up to their providers.
    return newInstance(lotteryServiceApiProvider.get(), mapperProvider.get());
  }

  public static LotteryRemoteDataSource_Factory create(
      Provider<LotteryServiceApi> lotteryServiceApiProvider, Provider<LotteryMapper> mapperProvider) {
    return new LotteryRemoteDataSource_Factory(lotteryServiceApiProvider, mapperProvider);
  }

  /**
   * Static path for building a data source from dependencies already resolved, without touching
   * the providers.
   */
  public static LotteryRemoteDataSource newInstance(LotteryServiceApi lotteryServiceApi,
      LotteryMapper mapper) {
    return new LotteryRemoteDataSource(lotteryServiceApi, mapper);
  }
}
