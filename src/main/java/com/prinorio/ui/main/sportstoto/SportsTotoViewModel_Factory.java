/*
 * Builds SportsTotoViewModel instances. create stores the data source provider. Each get call
 * fetches a data source from it and passes it to newInstance, which calls the one-argument
 * constructor.
 */
package com.prinorio.ui.main.sportstoto;

import com.prinorio.data.source.remote.ProtoRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SportsTotoViewModel_Factory implements Factory<SportsTotoViewModel> {
  /**
   * This provider is queried on every get call rather than once, so repeated calls may receive
   * different data source objects, depending on the provider's scope.
   */
  private final Provider<ProtoRemoteDataSource> repositoryProvider;

  private SportsTotoViewModel_Factory(Provider<ProtoRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SportsTotoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SportsTotoViewModel_Factory create(
      Provider<ProtoRemoteDataSource> repositoryProvider) {
    return new SportsTotoViewModel_Factory(repositoryProvider);
  }

  public static SportsTotoViewModel newInstance(ProtoRemoteDataSource repository) {
    return new SportsTotoViewModel(repository);
  }
}
