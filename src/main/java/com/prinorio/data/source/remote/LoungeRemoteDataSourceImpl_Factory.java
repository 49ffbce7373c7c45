/*
 * Builds LoungeRemoteDataSourceImpl objects for Dagger. create wraps a RetrofitService provider,
 * and each get call asks that provider for a service and hands it to newInstance, which calls the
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
 * No scope is recorded here, and the qualifier metadata names the RestRetrofitClient binding as
 * the source of the injected service.
 */
@ScopeMetadata
@QualifierMetadata("com.prinorio.di.NetworkModule.RestRetrofitClient")
@DaggerGenerated
public final class LoungeRemoteDataSourceImpl_Factory implements Factory<LoungeRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private LoungeRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public LoungeRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static LoungeRemoteDataSourceImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new LoungeRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static LoungeRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new LoungeRemoteDataSourceImpl(service);
  }
}
