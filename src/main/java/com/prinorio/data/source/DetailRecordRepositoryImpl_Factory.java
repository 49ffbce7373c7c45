/*
 * Builds DetailRecordRepositoryImpl objects for Dagger from one remote data source provider.
 * create() wraps the provider, and get() resolves it and passes the result to newInstance(), which
 * calls the constructor directly.
 */
package com.prinorio.data.source;

import com.prinorio.data.source.remote.DetailRecordRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailRecordRepositoryImpl_Factory implements Factory<DetailRecordRepositoryImpl> {
  private final Provider<DetailRecordRemoteDataSource> detailRecordRemoteDataSourceProvider;

  private DetailRecordRepositoryImpl_Factory(
      Provider<DetailRecordRemoteDataSource> detailRecordRemoteDataSourceProvider) {
    this.detailRecordRemoteDataSourceProvider = detailRecordRemoteDataSourceProvider;
  }

  @Override
  public DetailRecordRepositoryImpl get() {
    // The provider is asked again on every call, and a new repository is constructed each time.
    return newInstance(detailRecordRemoteDataSourceProvider.get());
  }

  public static DetailRecordRepositoryImpl_Factory create(
      Provider<DetailRecordRemoteDataSource> detailRecordRemoteDataSourceProvider) {
    return new DetailRecordRepositoryImpl_Factory(detailRecordRemoteDataSourceProvider);
  }

  public static DetailRecordRepositoryImpl newInstance(
      DetailRecordRemoteDataSource detailRecordRemoteDataSource) {
    return new DetailRecordRepositoryImpl(detailRecordRemoteDataSource);
  }
}
