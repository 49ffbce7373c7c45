/*
 * Builds NewsRepositoryImpl objects for Dagger from a single LoungeRemoteDataSource provider.
 * create() wraps the provider, get() resolves it, and newInstance() passes the data source to the
 * repository constructor.
 */
package com.prinorio.data.source;

import com.prinorio.data.source.remote.LoungeRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NewsRepositoryImpl_Factory implements Factory<NewsRepositoryImpl> {
  private final Provider<LoungeRemoteDataSource> loungeRemoteDataSourceProvider;

  private NewsRepositoryImpl_Factory(
      Provider<LoungeRemoteDataSource> loungeRemoteDataSourceProvider) {
    this.loungeRemoteDataSourceProvider = loungeRemoteDataSourceProvider;
  }

  @Override
  public NewsRepositoryImpl get() {
    // Every call resolves the provider again and constructs a new NewsRepositoryImpl.
    return newInstance(loungeRemoteDataSourceProvider.get());
  }

  public static NewsRepositoryImpl_Factory create(
      Provider<LoungeRemoteDataSource> loungeRemoteDataSourceProvider) {
    return new NewsRepositoryImpl_Factory(loungeRemoteDataSourceProvider);
  }

  public static NewsRepositoryImpl newInstance(LoungeRemoteDataSource loungeRemoteDataSource) {
    return new NewsRepositoryImpl(loungeRemoteDataSource);
  }
}
