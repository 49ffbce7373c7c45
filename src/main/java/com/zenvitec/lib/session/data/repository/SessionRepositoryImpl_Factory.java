/*
 * Dagger Factory that builds a SessionRepositoryImpl from two providers, the cache source and the
 * remote source. create only stores the providers; nothing is resolved until get.
 */
package com.zenvitec.lib.session.data.repository;

import com.zenvitec.lib.session.data.source.SessionCacheDataSource;
import com.zenvitec.lib.session.data.source.SessionRemoteDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionRepositoryImpl_Factory implements Factory<SessionRepositoryImpl> {
  public final Provider<SessionCacheDataSource> cacheDataSourceProvider;

  public final Provider<SessionRemoteDataSource> remoteDataSourceProvider;

  public SessionRepositoryImpl_Factory(Provider<SessionCacheDataSource> cacheDataSourceProvider, Provider<SessionRemoteDataSource> remoteDataSourceProvider) {
    this.cacheDataSourceProvider = cacheDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SessionRepositoryImpl get() {
    // Each get asks both providers again, cache first, and constructs a new repository around what
    // they return.
    return newInstance(cacheDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static SessionRepositoryImpl_Factory create(Provider<SessionCacheDataSource> cacheDataSourceProvider, Provider<SessionRemoteDataSource> remoteDataSourceProvider) {
    return new SessionRepositoryImpl_Factory(cacheDataSourceProvider, remoteDataSourceProvider);
  }

  /**
   * Argument order mirrors SessionRepositoryImpl's constructor; the two types differ, so a swap
   * would not compile.
   */
  public static SessionRepositoryImpl newInstance(SessionCacheDataSource cacheDataSource, SessionRemoteDataSource remoteDataSource) {
    return new SessionRepositoryImpl(cacheDataSource, remoteDataSource);
  }
}
