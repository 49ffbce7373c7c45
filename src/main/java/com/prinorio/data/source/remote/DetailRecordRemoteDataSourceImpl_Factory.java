/*
 * Builds DetailRecordRemoteDataSourceImpl instances for Dagger around a RetrofitService. The
 * provider is fixed when create is called, and every get fetches a service from it and constructs
 * the data source via newInstance.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The recorded qualifier ties the RetrofitService dependency to RestRetrofitClient, and the empty
 * scope leaves the binding unscoped.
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
public final class DetailRecordRemoteDataSourceImpl_Factory implements Factory<DetailRecordRemoteDataSourceImpl> {
  // Final and set once in the private constructor, so a given factory always reads from the same
  // provider.
  private final Provider<RetrofitService> serviceProvider;

  private DetailRecordRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public DetailRecordRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static DetailRecordRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new DetailRecordRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static DetailRecordRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new DetailRecordRemoteDataSourceImpl(service);
  }
}
