/*
 * Builds PushRemoteDataSourceImpl objects for injection, taking each one's RetrofitService from a
 * provider stored at create time.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier points at PushRetrofitClient, so the injected service is the one bound under that
 * name rather than RestRetrofitClient.
 */
@ScopeMetadata
@QualifierMetadata("com.prinorio.di.NetworkModule.PushRetrofitClient")
@DaggerGenerated
public final class PushRemoteDataSourceImpl_Factory implements Factory<PushRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private PushRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Asks the provider for a service on every call and constructs a new data source with it.
   */
  @Override
  public PushRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static PushRemoteDataSourceImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new PushRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static PushRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new PushRemoteDataSourceImpl(service);
  }
}
