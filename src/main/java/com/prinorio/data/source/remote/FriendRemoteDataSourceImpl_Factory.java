/*
 * Builds FriendRemoteDataSourceImpl for Dagger from a RetrofitService. create captures the
 * provider, and get draws a service from it per call before handing it to newInstance for
 * construction.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The injected RetrofitService comes from the RestRetrofitClient qualifier, and no scope applies.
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
public final class FriendRemoteDataSourceImpl_Factory implements Factory<FriendRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private FriendRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public FriendRemoteDataSourceImpl get() {
    // Reading the provider here, not at creation, means the service is obtained only when a data
    // source is actually requested.
    return newInstance(serviceProvider.get());
  }

  public static FriendRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new FriendRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static FriendRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new FriendRemoteDataSourceImpl(service);
  }
}
