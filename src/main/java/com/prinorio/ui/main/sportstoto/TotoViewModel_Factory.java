/*
 * Builds TotoViewModel instances. create keeps the data source provider, and each get call pulls a
 * data source from it and passes it to newInstance, which invokes the constructor.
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
public final class TotoViewModel_Factory implements Factory<TotoViewModel> {
  /**
   * This provider is read on each get call, so what each view model receives depends on the
   * provider's scope.
   */
  private final Provider<ProtoRemoteDataSource> repositoryProvider;

  private TotoViewModel_Factory(Provider<ProtoRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TotoViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TotoViewModel_Factory create(Provider<ProtoRemoteDataSource> repositoryProvider) {
    return new TotoViewModel_Factory(repositoryProvider);
  }

  public static TotoViewModel newInstance(ProtoRemoteDataSource repository) {
    return new TotoViewModel(repository);
  }
}
