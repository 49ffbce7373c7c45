/*
 * Builds FriendReceiveViewModel for Dagger from one dependency, a FriendRemoteDataSource. create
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
public final class FriendReceiveViewModel_Factory implements Factory<FriendReceiveViewModel> {
  /**
   * This provider is queried on every get call. Whether two view models share one data source
   * therefore depends on how the provider is scoped, not on this factory.
   */
  private final Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider;

  private FriendReceiveViewModel_Factory(
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider) {
    this.friendRemoteDataSourceProvider = friendRemoteDataSourceProvider;
  }

  @Override
  public FriendReceiveViewModel get() {
    return newInstance(friendRemoteDataSourceProvider.get());
  }

  /**
   * There is no shared holder instance here. Each create call allocates a separate factory bound
   * to the given provider.
   */
  public static FriendReceiveViewModel_Factory create(
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider) {
    return new FriendReceiveViewModel_Factory(friendRemoteDataSourceProvider);
  }

  public static FriendReceiveViewModel newInstance(FriendRemoteDataSource friendRemoteDataSource) {
    return new FriendReceiveViewModel(friendRemoteDataSource);
  }
}
