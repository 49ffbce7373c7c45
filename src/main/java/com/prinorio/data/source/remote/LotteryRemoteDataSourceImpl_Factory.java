/*
 * Produces LotteryRemoteDataSourceImpl objects for Dagger. create captures a RetrofitService
 * provider; get asks it for a service on each call and hands it to newInstance, which constructs
 * the data source.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The annotations record an unscoped binding whose RetrofitService is qualified as
 * RestRetrofitClient.
 */
@ScopeMetadata
@QualifierMetadata("com.prinorio.di.NetworkModule.RestRetrofitClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class LotteryRemoteDataSourceImpl_Factory implements Factory<LotteryRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private LotteryRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  // The provider is consulted here, once per call, so creating this factory does not call the
  // provider.
  @Override
  public LotteryRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static LotteryRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new LotteryRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static LotteryRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new LotteryRemoteDataSourceImpl(service);
  }
}
