/*
 * Builds AlertCenterViewModel instances. get() pulls a NotificationRemoteDataSource from the
 * stored provider on every call and hands it to newInstance, which calls the constructor directly.
 */
package com.prinorio.ui.user.message;

import com.prinorio.data.source.remote.NotificationRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertCenterViewModel_Factory implements Factory<AlertCenterViewModel> {
  /**
   * Read only inside get(), so each view model receives whatever instance the provider yields at
   * that moment.
   */
  private final Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider;

  private AlertCenterViewModel_Factory(
      Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider) {
    this.notificationRemoteDataSourceProvider = notificationRemoteDataSourceProvider;
  }

  @Override
  public AlertCenterViewModel get() {
    return newInstance(notificationRemoteDataSourceProvider.get());
  }

  /**
   * The only way to obtain this factory, because the constructor is private; every call makes a
   * new factory.
   */
  public static AlertCenterViewModel_Factory create(
      Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider) {
    return new AlertCenterViewModel_Factory(notificationRemoteDataSourceProvider);
  }

  /**
   * Lets callers build the view model from an already resolved data source without going through a
   * provider.
   */
  public static AlertCenterViewModel newInstance(
      NotificationRemoteDataSource notificationRemoteDataSource) {
    return new AlertCenterViewModel(notificationRemoteDataSource);
  }
}
