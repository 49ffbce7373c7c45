/*
 * Creates PaymentRemoteDataSourceImpl objects for Dagger by fetching a RetrofitService from the
 * stored provider and passing it to the constructor, with create as the entry point.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("com.prinorio.di.NetworkModule.RestRetrofitClient")
@DaggerGenerated
public final class PaymentRemoteDataSourceImpl_Factory implements Factory<PaymentRemoteDataSourceImpl> {
  /**
   * Resolved lazily: nothing is fetched from it until get is called.
   */
  private final Provider<RetrofitService> serviceProvider;

  private PaymentRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Returns a new instance per call; no result is kept in this factory.
   */
  @Override
  public PaymentRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static PaymentRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new PaymentRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static PaymentRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new PaymentRemoteDataSourceImpl(service);
  }
}
