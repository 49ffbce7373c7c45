/*
 * Dagger factory that builds a FreePickViewModel from a PushRemoteDataSource. create stores a
 * provider, and get fetches a data source from it and passes it to newInstance, which calls the
 * constructor. Every get therefore yields a new view model, built with whatever the provider
 * returns at that moment.
 */
package com.prinorio.ui.main.freepick;

import com.prinorio.data.source.remote.PushRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FreePickViewModel_Factory implements Factory<FreePickViewModel> {
  private final Provider<PushRemoteDataSource> pushRepositoryProvider;

  private FreePickViewModel_Factory(Provider<PushRemoteDataSource> pushRepositoryProvider) {
    this.pushRepositoryProvider = pushRepositoryProvider;
  }

  @Override
  public FreePickViewModel get() {
    return newInstance(pushRepositoryProvider.get());
  }

  public static FreePickViewModel_Factory create(
      Provider<PushRemoteDataSource> pushRepositoryProvider) {
    return new FreePickViewModel_Factory(pushRepositoryProvider);
  }

  public static FreePickViewModel newInstance(PushRemoteDataSource pushRepository) {
    return new FreePickViewModel(pushRepository);
  }
}
