/*
 * Builds SettingRepositoryImpl objects for Dagger from four data source providers: user local,
 * user remote, push remote and preference local. create() is the only way to obtain a factory,
 * since the constructor is private. get() resolves every provider and hands the results to
 * newInstance(), which calls the repository constructor directly.
 */
package com.prinorio.data.source;

import com.prinorio.data.source.local.PreferenceLocalDataSource;
import com.prinorio.data.source.local.UserLocalDataSource;
import com.prinorio.data.source.remote.PushRemoteDataSource;
import com.prinorio.data.source.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingRepositoryImpl_Factory implements Factory<SettingRepositoryImpl> {
  /**
   * The providers are stored unresolved until get(), so building the factory creates no data
   * source.
   */
  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<PushRemoteDataSource> pushRemoteDataSourceProvider;

  private final Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider;

  private SettingRepositoryImpl_Factory(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<PushRemoteDataSource> pushRemoteDataSourceProvider,
      Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider) {
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.pushRemoteDataSourceProvider = pushRemoteDataSourceProvider;
    this.preferenceLocalDataSourceProvider = preferenceLocalDataSourceProvider;
  }

  @Override
  public SettingRepositoryImpl get() {
    // Each call resolves all four providers again and builds a new SettingRepositoryImpl. The
    // types are the same four as the login factory, but here the preference source comes last, so
    // arguments must follow this constructor's own order.
    return newInstance(userLocalDataSourceProvider.get(), userRemoteDataSourceProvider.get(), pushRemoteDataSourceProvider.get(), preferenceLocalDataSourceProvider.get());
  }

  public static SettingRepositoryImpl_Factory create(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<PushRemoteDataSource> pushRemoteDataSourceProvider,
      Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider) {
    return new SettingRepositoryImpl_Factory(userLocalDataSourceProvider, userRemoteDataSourceProvider, pushRemoteDataSourceProvider, preferenceLocalDataSourceProvider);
  }

  public static SettingRepositoryImpl newInstance(UserLocalDataSource userLocalDataSource,
      UserRemoteDataSource userRemoteDataSource, PushRemoteDataSource pushRemoteDataSource,
      PreferenceLocalDataSource preferenceLocalDataSource) {
    // Accepting ready data sources lets code that already holds all four build the repository
    // directly, which is exactly what get() does after resolving its providers.
    return new SettingRepositoryImpl(userLocalDataSource, userRemoteDataSource, pushRemoteDataSource, preferenceLocalDataSource);
  }
}
