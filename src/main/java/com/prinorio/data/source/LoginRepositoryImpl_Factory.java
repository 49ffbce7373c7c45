/*
 * Builds LoginRepositoryImpl objects for Dagger from four data source providers: user local,
 * preference local, user remote and push remote. The constructor is private, so a factory is only
 * obtained through create(), which stores the providers. get() then resolves all four and passes
 * them to newInstance(), which calls the repository constructor.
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
public final class LoginRepositoryImpl_Factory implements Factory<LoginRepositoryImpl> {
  /**
   * The providers are stored unresolved, so creating the factory does not yet build any data
   * source.
   */
  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider;

  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<PushRemoteDataSource> pushRemoteDataSourceProvider;

  private LoginRepositoryImpl_Factory(Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<PushRemoteDataSource> pushRemoteDataSourceProvider) {
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.preferenceLocalDataSourceProvider = preferenceLocalDataSourceProvider;
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.pushRemoteDataSourceProvider = pushRemoteDataSourceProvider;
  }

  @Override
  public LoginRepositoryImpl get() {
    // Each call resolves all four providers again and builds a new LoginRepositoryImpl. The
    // arguments follow the constructor's order: user local, preference local, user remote, push
    // remote.
    return newInstance(userLocalDataSourceProvider.get(), preferenceLocalDataSourceProvider.get(), userRemoteDataSourceProvider.get(), pushRemoteDataSourceProvider.get());
  }

  public static LoginRepositoryImpl_Factory create(
      Provider<UserLocalDataSource> userLocalDataSourceProvider,
      Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider,
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<PushRemoteDataSource> pushRemoteDataSourceProvider) {
    return new LoginRepositoryImpl_Factory(userLocalDataSourceProvider, preferenceLocalDataSourceProvider, userRemoteDataSourceProvider, pushRemoteDataSourceProvider);
  }

  public static LoginRepositoryImpl newInstance(UserLocalDataSource userLocalDataSource,
      PreferenceLocalDataSource preferenceLocalDataSource, UserRemoteDataSource userRemoteDataSource,
      PushRemoteDataSource pushRemoteDataSource) {
    // Taking ready data sources instead of providers lets a caller that already holds them build
    // the repository without a factory, as get() does after resolving.
    return new LoginRepositoryImpl(userLocalDataSource, preferenceLocalDataSource, userRemoteDataSource, pushRemoteDataSource);
  }
}
