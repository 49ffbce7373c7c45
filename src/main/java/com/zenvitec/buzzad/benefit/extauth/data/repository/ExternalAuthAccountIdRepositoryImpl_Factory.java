/*
 * Dagger factory that builds an ExternalAuthAccountIdRepositoryImpl around a datasource taken from
 * its provider; create wraps a provider and newInstance does the construction.
 */
package com.zenvitec.buzzad.benefit.extauth.data.repository;

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAccountIdDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalAuthAccountIdRepositoryImpl_Factory implements Factory<ExternalAuthAccountIdRepositoryImpl> {
  public final Provider<ExternalAuthAccountIdDatasource> datasourceProvider;

  public ExternalAuthAccountIdRepositoryImpl_Factory(
      Provider<ExternalAuthAccountIdDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ExternalAuthAccountIdRepositoryImpl get() {
    // There is no caching: each get() asks the provider again and returns a distinct repository,
    // so two calls never return the same repository object.
    return newInstance(datasourceProvider.get());
  }

  public static ExternalAuthAccountIdRepositoryImpl_Factory create(
      Provider<ExternalAuthAccountIdDatasource> datasourceProvider) {
    return new ExternalAuthAccountIdRepositoryImpl_Factory(datasourceProvider);
  }

  public static ExternalAuthAccountIdRepositoryImpl newInstance(
      ExternalAuthAccountIdDatasource datasource) {
    return new ExternalAuthAccountIdRepositoryImpl(datasource);
  }
}
