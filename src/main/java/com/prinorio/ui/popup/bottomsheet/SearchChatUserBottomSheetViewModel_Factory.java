/*
 * Dagger factory that builds a SearchChatUserBottomSheetViewModel from a FriendRemoteDataSource.
 * The create method wraps the dependency provider. Each get call then pulls a value from that
 * provider and passes it to newInstance, which runs the constructor.
 */
package com.prinorio.ui.popup.bottomsheet;

import com.prinorio.data.source.remote.FriendRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SearchChatUserBottomSheetViewModel_Factory implements Factory<SearchChatUserBottomSheetViewModel> {
  private final Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider;

  private SearchChatUserBottomSheetViewModel_Factory(
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider) {
    this.friendRemoteDataSourceProvider = friendRemoteDataSourceProvider;
  }

  @Override
  public SearchChatUserBottomSheetViewModel get() {
    // The provider is asked on every get call, so whether separate view models share one data
    // source depends on how that provider is scoped.
    return newInstance(friendRemoteDataSourceProvider.get());
  }

  public static SearchChatUserBottomSheetViewModel_Factory create(
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider) {
    return new SearchChatUserBottomSheetViewModel_Factory(friendRemoteDataSourceProvider);
  }

  public static SearchChatUserBottomSheetViewModel newInstance(
      FriendRemoteDataSource friendRemoteDataSource) {
    return new SearchChatUserBottomSheetViewModel(friendRemoteDataSource);
  }
}
