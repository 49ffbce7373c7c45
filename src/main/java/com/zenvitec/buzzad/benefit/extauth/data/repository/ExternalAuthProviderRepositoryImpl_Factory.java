/*
 * Dagger factory for ExternalAuthProviderRepositoryImpl, which needs two
 * ExternalAuthProviderDatasource values of the same type, a remote one and a local one, each from
 * its own provider. get() resolves both and builds a new repository.
 */
package com.zenvitec.buzzad.benefit.extauth.data.repository;

import com.zenvitec.buzzad.benefit.extauth.data.ExternalAuthProviderDatasource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalAuthProviderRepositoryImpl_Factory implements Factory<ExternalAuthProviderRepositoryImpl> {
  /**
   * Both providers have the same type, so only parameter position tells remote from local;
   * swapping the arguments to create compiles but reverses the roles.
   */
  public final Provider<ExternalAuthProviderDatasource> remoteDatasourceProvider;

  public final Provider<ExternalAuthProviderDatasource> localDatasourceProvider;

  public ExternalAuthProviderRepositoryImpl_Factory(
      Provider<ExternalAuthProviderDatasource> remoteDatasourceProvider,
      Provider<ExternalAuthProviderDatasource> localDatasourceProvider) {
    this.remoteDatasourceProvider = remoteDatasourceProvider;
    this.localDatasourceProvider = localDatasourceProvider;
  }

  @Override
  public ExternalAuthProviderRepositoryImpl get() {
    // Remote is fetched before local and passed first, matching the constructor's parameter order.
    return newInstance(remoteDatasourceProvider.get(), localDatasourceProvider.get());
  }

  public static ExternalAuthProviderRepositoryImpl_Factory create(
      Provider<ExternalAuthProviderDatasource> remoteDatasourceProvider,
      Provider<ExternalAuthProviderDatasource> localDatasourceProvider) {
    return new ExternalAuthProviderRepositoryImpl_Factory(remoteDatasourceProvider, localDatasourceProvider);
  }

  public static ExternalAuthProviderRepositoryImpl newInstance(
      ExternalAuthProviderDatasource remoteDatasource, ExternalAuthProviderDatasource localDatasource) {
    return new ExternalAuthProviderRepositoryImpl(remoteDatasource, localDatasource);
  }
}
