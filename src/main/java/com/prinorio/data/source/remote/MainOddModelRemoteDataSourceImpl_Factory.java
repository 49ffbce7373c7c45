/*
 * Supplies MainOddModelRemoteDataSourceImpl instances by taking a RetrofitService from the stored
 * provider and passing it to the constructor. The graph first calls create, then calls get each
 * time it needs an object.
 */
package com.prinorio.data.source.remote;

import com.prinorio.network.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is only recorded as metadata; get itself caches nothing and builds a new
 * object on every call.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("com.prinorio.di.NetworkModule.RestRetrofitClient")
@DaggerGenerated
public final class MainOddModelRemoteDataSourceImpl_Factory implements Factory<MainOddModelRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private MainOddModelRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public MainOddModelRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static MainOddModelRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new MainOddModelRemoteDataSourceImpl_Factory(serviceProvider);
  }

  public static MainOddModelRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new MainOddModelRemoteDataSourceImpl(service);
  }
}
