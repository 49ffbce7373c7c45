/*
 * Produces NotificationRemoteDataSourceImpl objects from a RetrofitService. The graph builds the
 * factory with create, and get resolves the provider on each call before constructing.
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
public final class NotificationRemoteDataSourceImpl_Factory implements Factory<NotificationRemoteDataSourceImpl> {
  private final Provider<RetrofitService> serviceProvider;

  private NotificationRemoteDataSourceImpl_Factory(Provider<RetrofitService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  /**
   * Every call reaches serviceProvider.get again, so the provider decides whether the same service
   * is reused.
   */
  @Override
  public NotificationRemoteDataSourceImpl get() {
    return newInstance(serviceProvider.get());
  }

  public static NotificationRemoteDataSourceImpl_Factory create(
      Provider<RetrofitService> serviceProvider) {
    return new NotificationRemoteDataSourceImpl_Factory(serviceProvider);
  }

  /**
   * Lets callers that already hold a service build the data source without going through a
   * provider.
   */
  public static NotificationRemoteDataSourceImpl newInstance(RetrofitService service) {
    return new NotificationRemoteDataSourceImpl(service);
  }
}
