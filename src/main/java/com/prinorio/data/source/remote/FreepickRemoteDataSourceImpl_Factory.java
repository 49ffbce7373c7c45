/*
 * Provides FreepickRemoteDataSourceImpl objects to Dagger. create stores a RetrofitService
 * provider; get takes a service from it each time and hands it to newInstance, which calls the
 * constructor.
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
public final class FreepickRemoteDataSourceImpl_Factory implements Factory<FreepickRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private FreepickRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  // Returns a distinct instance per call, since neither this method nor newInstance holds a
  // reference to earlier results.
  @Override
  public FreepickRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  // Outside code can obtain this factory only through this method, as its constructor is private;
  // the provider is not called here.
  public static FreepickRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new FreepickRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static FreepickRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new FreepickRemoteDataSourceImpl(service);
  }
}
