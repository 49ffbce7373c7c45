/*
 * Builds FriendListViewModel for Dagger from one dependency, a FriendRemoteDataSource. create
 * wraps the given provider in a new factory. Each get call asks that provider for a data source
 * and passes it to newInstance, which calls the constructor.
 */
package com.prinorio.ui.user.friend;

import com.prinorio.data.source.remote.FriendRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FriendListViewModel_Factory implements Factory<FriendListViewModel> {
  /**
   * This provider is queried on every get call. Whether two view models share one data source
   * therefore depends on how the provider is scoped, not on this factory.
   */
  private final Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider;

  private FriendListViewModel_Factory(
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider) {
    this.friendRemoteDataSourceProvider = friendRemoteDataSourceProvider;
  }

  @Override
  public FriendListViewModel get() {
    return newInstance(friendRemoteDataSourceProvider.get());
  }

  /**
   * Unlike the no-argument factories, this one has no shared instance. Each create call allocates
   * a new factory bound to the given provider.
   */
  public static FriendListViewModel_Factory create(
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider) {
    return new FriendListViewModel_Factory(friendRemoteDataSourceProvider);
  }

  public static FriendListViewModel newInstance(FriendRemoteDataSource friendRemoteDataSource) {
    return new FriendListViewModel(friendRemoteDataSource);
  }
}
