/*
 * Supplies LotteryInfoRemoteDataSourceImpl to Dagger from a RetrofitService. create saves the
 * provider, and get reads a service from it on each call and routes it through newInstance to the
 * constructor.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope and a RestRetrofitClient qualifier: every request gets a new instance wired to that
 * client's service.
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
public final class LotteryInfoRemoteDataSourceImpl_Factory implements Factory<LotteryInfoRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private LotteryInfoRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LotteryInfoRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static LotteryInfoRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new LotteryInfoRemoteDataSourceImpl_Factory(serviceProvider);
  }

  // Takes the service as-is and passes it to the constructor, so callers can build one without a
  // provider.
  public static LotteryInfoRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new LotteryInfoRemoteDataSourceImpl(service);
  }
}
