/*
 * Builds WalletHistoryRepositoryImpl objects for Dagger from a single user remote data source
 * provider. create() wraps the provider behind a private constructor, get() resolves it, and
 * newInstance() passes the data source to the repository constructor.
 */
package com.prinorio.data.source;

import com.prinorio.data.source.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WalletHistoryRepositoryImpl_Factory implements Factory<WalletHistoryRepositoryImpl> {
  private final Provider<UserRemoteDataSource> userRemoteDataSourceProvider;

  private WalletHistoryRepositoryImpl_Factory(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    this.userRemoteDataSourceProvider = userRemoteDataSourceProvider;
  }

  @Override
  public WalletHistoryRepositoryImpl get() {
    // Each call resolves the provider again and returns a new repository.
    return newInstance(userRemoteDataSourceProvider.get());
  }

  public static WalletHistoryRepositoryImpl_Factory create(
      Provider<UserRemoteDataSource> userRemoteDataSourceProvider) {
    return new WalletHistoryRepositoryImpl_Factory(userRemoteDataSourceProvider);
  }

  public static WalletHistoryRepositoryImpl newInstance(
      UserRemoteDataSource userRemoteDataSource) {
    return new WalletHistoryRepositoryImpl(userRemoteDataSource);
  }
}
