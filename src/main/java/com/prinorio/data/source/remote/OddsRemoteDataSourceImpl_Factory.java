/*
 * Constructs OddsRemoteDataSourceImpl for dependency injection, turning a Provider of
 * RetrofitService into a fresh data source each time get runs.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope metadata means the binding is unscoped; the service comes from the
 * RestRetrofitClient qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.prinorio.di.NetworkModule.RestRetrofitClient")
@DaggerGenerated
public final class OddsRemoteDataSourceImpl_Factory implements Factory<OddsRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private OddsRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public OddsRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * This is the only way to obtain this factory, since the constructor is private.
   */
  public static OddsRemoteDataSourceImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new OddsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static OddsRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new OddsRemoteDataSourceImpl(service);
  }
}
