/*
 * Produces GlobalOddsRemoteDataSourceImpl objects for Dagger, each wrapping a RetrofitService.
 * create keeps the service provider, and get asks it for a service on every call and passes it to
 * newInstance, which only calls the constructor.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The RetrofitService here is the RestRetrofitClient-qualified one, and the binding carries no
 * scope.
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
public final class GlobalOddsRemoteDataSourceImpl_Factory implements Factory<GlobalOddsRemoteDataSourceImpl> {
  // Held for the factory's lifetime and consulted once per get.
  private final Provider<RetrofitService> serviceProvider;

  private GlobalOddsRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public GlobalOddsRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static GlobalOddsRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new GlobalOddsRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static GlobalOddsRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new GlobalOddsRemoteDataSourceImpl(service);
  }
}
