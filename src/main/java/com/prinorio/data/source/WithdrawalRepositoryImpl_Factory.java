/*
 * Builds WithdrawalRepositoryImpl objects for Dagger from three data source providers: user
 * remote, preference local and user local. The constructor is private, so a factory is only
 * obtained through create(), which stores the providers. get() resolves all three and passes them
 * to newInstance(), which calls the repository constructor.
 */
package com.prinorio.data.source;

import com.prinorio.data.source.local.PreferenceLocalDataSource;
import com.prinorio.data.source.local.UserLocalDataSource;
import com.prinorio.data.source.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WithdrawalRepositoryImpl_Factory implements Factory<WithdrawalRepositoryImpl> {
  /**
   * The providers are stored unresolved, so creating the factory does not yet build any data
   * source.
   */
  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private final Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private WithdrawalRepositoryImpl_Factory(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
    this.preferenceLocalDataSourceProvider = preferenceLocalDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
  }

  @Override
  public WithdrawalRepositoryImpl get() {
    // Each call resolves all three providers again and builds a new WithdrawalRepositoryImpl. The
    // arguments go in the constructor's order: user remote, preference local, user local.
    return newInstance(userRemoteDataSourceProvider.get(), preferenceLocalDataSourceProvider.get(), userLocalDataSourceProvider.get());
  }

  public static WithdrawalRepositoryImpl_Factory create(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider,
      Provider<PreferenceLocalDataSource> preferenceLocalDataSourceProvider,
      Provider<UserLocalDataSource> userLocalDataSourceProvider) {
    return new WithdrawalRepositoryImpl_Factory(userRemoteDataSourceProvider, preferenceLocalDataSourceProvider, userLocalDataSourceProvider);
  }

  public static WithdrawalRepositoryImpl newInstance(UserRemoteDataSource userRemoteDataSource,
      PreferenceLocalDataSource preferenceLocalDataSource,
      UserLocalDataSource userLocalDataSource) {
    // Taking ready data sources lets a caller that already holds them build the repository without
    // any provider, as get() does after resolving.
    return new WithdrawalRepositoryImpl(userRemoteDataSource, preferenceLocalDataSource, userLocalDataSource);
  }
}
