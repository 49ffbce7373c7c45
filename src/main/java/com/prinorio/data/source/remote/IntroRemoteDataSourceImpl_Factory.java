/*
 * Supplies IntroRemoteDataSourceImpl to Dagger around a RetrofitService. create stores the
 * provider, and each get pulls a service from it and builds the data source via newInstance.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Unlike the RestRetrofitClient factories, this one records singleton scope and the
 * IntroRetrofitClient qualifier, so it receives a differently qualified service; get itself still
 * creates a new object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.prinorio.di.NetworkModule.IntroRetrofitClient")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class IntroRemoteDataSourceImpl_Factory implements Factory<IntroRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private IntroRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public IntroRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static IntroRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new IntroRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static IntroRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new IntroRemoteDataSourceImpl(service);
  }
}
