/*
 * Supplies ExternalAuthAccountAuthorizationStateRepositoryImpl instances to Dagger. It takes an
 * authorization-state datasource from a provider and passes it to the repository constructor. The
 * component graph uses get(), while create and newInstance let callers build the factory or a
 * repository directly.
 */
package com.zenvitec.buzzad.benefit.extauth.data.repository;

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthAccountAuthorizationStateDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalAuthAccountAuthorizationStateRepositoryImpl_Factory implements Factory<ExternalAuthAccountAuthorizationStateRepositoryImpl> {
  public final Provider<ExternalAuthAccountAuthorizationStateDatasource> datasourceProvider;

  public ExternalAuthAccountAuthorizationStateRepositoryImpl_Factory(
      Provider<ExternalAuthAccountAuthorizationStateDatasource> datasourceProvider) {
    this.datasourceProvider = datasourceProvider;
  }

  @Override
  public ExternalAuthAccountAuthorizationStateRepositoryImpl get() {
    // Builds a new repository on every call and asks the provider for a datasource each time, so
    // nothing is cached here.
    return newInstance(datasourceProvider.get());
  }

  public static ExternalAuthAccountAuthorizationStateRepositoryImpl_Factory create(
      Provider<ExternalAuthAccountAuthorizationStateDatasource> datasourceProvider) {
    return new ExternalAuthAccountAuthorizationStateRepositoryImpl_Factory(datasourceProvider);
  }

  public static ExternalAuthAccountAuthorizationStateRepositoryImpl newInstance(
      ExternalAuthAccountAuthorizationStateDatasource datasource) {
    return new ExternalAuthAccountAuthorizationStateRepositoryImpl(datasource);
  }
}
