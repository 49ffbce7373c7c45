/*
 * Hands out PotentialAnalysisRemoteDataSourceImpl objects. The factory holds a RetrofitService
 * provider set once through create, and each get pulls a service and routes it through newInstance
 * to the constructor.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unscoped binding; the qualifier metadata ties the injected service to RestRetrofitClient.
 */
@ScopeMetadata
@QualifierMetadata("com.prinorio.di.NetworkModule.RestRetrofitClient")
@DaggerGenerated
public final class PotentialAnalysisRemoteDataSourceImpl_Factory implements Factory<PotentialAnalysisRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private PotentialAnalysisRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public PotentialAnalysisRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static PotentialAnalysisRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new PotentialAnalysisRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Shared construction path used by get, and also callable directly with a ready service.
   */
  public static PotentialAnalysisRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new PotentialAnalysisRemoteDataSourceImpl(service);
  }
}
