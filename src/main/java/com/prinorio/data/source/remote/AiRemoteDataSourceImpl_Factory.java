/*
 * Produces AiRemoteDataSourceImpl instances for Dagger from a RetrofitService. create keeps the
 * service provider, and get reads one service from it on every call and forwards it to
 * newInstance, which just invokes the constructor.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The qualifier metadata records that the RetrofitService injected here is the one bound under
 * RestRetrofitClient.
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
public final class AiRemoteDataSourceImpl_Factory implements Factory<AiRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private AiRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public AiRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static AiRemoteDataSourceImpl_Factory create(Provider<RetrofitService> serviceProvider) {
    return new AiRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static AiRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new AiRemoteDataSourceImpl(service);
  }
}
