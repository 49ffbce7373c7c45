/*
 * Builds MyRepositoryImpl objects for Dagger from four data source providers: preference local,
 * user remote, user local and notification remote. create() is the only way to obtain a factory,
 * since the constructor is private. get() resolves every provider and hands the results to
 * newInstance(), which calls the repository constructor directly.
 */
package com.prinorio.data.source;

import com.prinorio.data.source.local.PreferenceLocalDataSource;
import com.prinorio.data.source.local.UserLocalDataSource;
import com.prinorio.data.source.remote.NotificationRemoteDataSource;
import com.prinorio.data.source.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyRepositoryImpl_Factory implements Factory<MyRepositoryImpl> {
  /**
   * The providers are stored unresolved until get(), so building the factory creates no data
   * source.
   */
  private final Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider;

  private MyRepositoryImpl_Factory(
      Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider) {
    this.preferenceLocalDataSourceProvider = preferenceLocalDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.notificationRemoteDataSourceProvider = notificationRemoteDataSourceProvider;
  }

  @Override
  public MyRepositoryImpl get() {
    // Each call resolves all four providers again and builds a new MyRepositoryImpl. The argument
    // order is preference local, user remote, user local, notification remote, which differs from
    // the login and setting factories even where the types are shared.
    return newInstance(preferenceLocalDataSourceProvider.get(), userRemoteDataSourceProvider.get(), userLocalDataSourceProvider.get(), notificationRemoteDataSourceProvider.get());
  }

  public static MyRepositoryImpl_Factory create(
      Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider) {
    return new MyRepositoryImpl_Factory(preferenceLocalDataSourceProvider, userRemoteDataSourceProvider, userLocalDataSourceProvider, notificationRemoteDataSourceProvider);
  }

  public static MyRepositoryImpl newInstance(
      PreferenceLocalDataSource preferenceLocalDataSource, UserRemoteDataSource userRemoteDataSource,
      UserLocalDataSource userLocalDataSource,
      NotificationRemoteDataSource notificationRemoteDataSource) {
    // Accepting ready data sources lets code that already holds them construct the repository
    // without going through any provider.
    return new MyRepositoryImpl(preferenceLocalDataSource, userRemoteDataSource, userLocalDataSource, notificationRemoteDataSource);
  }
}
