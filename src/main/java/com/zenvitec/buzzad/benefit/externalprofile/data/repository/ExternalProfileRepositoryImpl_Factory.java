/*
 * Builds ExternalProfileRepositoryImpl objects from an ExternalProfileDataSource supplied by a
 * provider. get() asks the provider for a data source and passes it to newInstance, which calls
 * the constructor. newInstance can also be called directly when a data source is already at hand.
 */
package com.zenvitec.buzzad.benefit.externalprofile.data.repository;

import com.zenvitec.buzzad.benefit.externalprofile.data.source.ExternalProfileDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalProfileRepositoryImpl_Factory implements Factory<ExternalProfileRepositoryImpl> {
  public final Provider<ExternalProfileDataSource> dataSourceProvider;

  public ExternalProfileRepositoryImpl_Factory(Provider<ExternalProfileDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  @Override
  public ExternalProfileRepositoryImpl get() {
    // Nothing is cached: two get() calls construct two repositories, and they share a data source
    // only if the provider returns the same one.
    return newInstance(dataSourceProvider.get());
  }

  public static ExternalProfileRepositoryImpl_Factory create(
      Provider<ExternalProfileDataSource> dataSourceProvider) {
    return new ExternalProfileRepositoryImpl_Factory(dataSourceProvider);
  }

  public static ExternalProfileRepositoryImpl newInstance(ExternalProfileDataSource dataSource) {
    return new ExternalProfileRepositoryImpl(dataSource);
  }
}
