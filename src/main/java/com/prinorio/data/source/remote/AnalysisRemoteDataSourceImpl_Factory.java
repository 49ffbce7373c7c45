/*
 * Hands Dagger AnalysisRemoteDataSourceImpl objects built around a RetrofitService. The service
 * provider is captured once by create; each get call fetches a service from it and routes it
 * through newInstance into the constructor.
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AnalysisRemoteDataSourceImpl_Factory implements Factory<AnalysisRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private AnalysisRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AnalysisRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  // Outside code can only build this factory through this method because the constructor is
  // private; the provider is stored as given and not read until get runs.
  public static AnalysisRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new AnalysisRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static AnalysisRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new AnalysisRemoteDataSourceImpl(service);
  }
}
