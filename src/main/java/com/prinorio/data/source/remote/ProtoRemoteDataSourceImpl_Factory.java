/*
 * Supplies ProtoRemoteDataSourceImpl instances by reading a RetrofitService from the provider
 * given to create and passing it to the constructor.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton appears only as metadata; honoring it is left to whatever holds this factory, because
 * get constructs a new object each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.prinorio.di.NetworkModule.RestRetrofitClient")
@DaggerGenerated
public final class ProtoRemoteDataSourceImpl_Factory implements Factory<ProtoRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private ProtoRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public ProtoRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static ProtoRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new ProtoRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Builds the data source directly from a service already in hand.
   */
  public static ProtoRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new ProtoRemoteDataSourceImpl(service);
  }
}
