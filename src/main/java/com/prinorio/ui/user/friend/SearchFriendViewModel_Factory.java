/*
 * Builds SearchFriendViewModel for Dagger: create stores a FriendRemoteDataSource provider, get
 * pulls a data source from it on each call and passes it to newInstance, which calls the
 * constructor directly.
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
public final class SearchFriendViewModel_Factory implements Factory<SearchFriendViewModel> {
  private final Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider;

  private SearchFriendViewModel_Factory(
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider) {
    this.friendRemoteDataSourceProvider = friendRemoteDataSourceProvider;
  }

  @Override
  public SearchFriendViewModel get() {
    // Each call yields a new ViewModel; the provider decides whether the data source it returns is
    // new or shared.
    return newInstance(friendRemoteDataSourceProvider.get());
  }

  public static SearchFriendViewModel_Factory create(
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider) {
    return new SearchFriendViewModel_Factory(friendRemoteDataSourceProvider);
  }

  public static SearchFriendViewModel newInstance(FriendRemoteDataSource friendRemoteDataSource) {
    return new SearchFriendViewModel(friendRemoteDataSource);
  }
}
