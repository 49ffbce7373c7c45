/*
 * Constructs UserRemoteDataSourceImpl objects for dependency injection from a RetrofitService
 * obtained through a provider captured by create.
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
public final class UserRemoteDataSourceImpl_Factory implements Factory<UserRemoteDataSourceImpl> {
  /**
   * Queried once per get call, never at construction, so creating the factory does not build a
   * service.
   */
  private final Provider<RetrofitService> serviceProvider;

  private UserRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public UserRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static UserRemoteDataSourceImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new UserRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Plain constructor call, usable without a provider when a service is already available.
   */
  public static UserRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new UserRemoteDataSourceImpl(service);
  }
}
