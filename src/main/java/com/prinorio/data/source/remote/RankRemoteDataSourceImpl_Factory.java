/*
 * Provides RankRemoteDataSourceImpl instances. get draws a RetrofitService from the stored
 * provider and passes it through newInstance to the constructor.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is declared; the service is taken from the RestRetrofitClient binding.
 */
@ScopeMetadata
@QualifierMetadata("com.prinorio.di.NetworkModule.RestRetrofitClient")
@DaggerGenerated
public final class RankRemoteDataSourceImpl_Factory implements Factory<RankRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private RankRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public RankRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  /**
   * Static entry point, needed because the constructor is private; it only stores the provider.
   */
  public static RankRemoteDataSourceImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new RankRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static RankRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new RankRemoteDataSourceImpl(service);
  }
}
