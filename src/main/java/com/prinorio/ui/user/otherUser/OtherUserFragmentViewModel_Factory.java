/*
 * Dagger factory that builds OtherUserFragmentViewModel from three providers: the saved-state
 * handle, a user remote data source and a friend remote data source. create() only stores the
 * providers. Each get() asks every provider for a value and passes the values to the constructor
 * through newInstance(), so every call produces a new view model.
 */
package com.prinorio.ui.user.otherUser;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.remote.FriendRemoteDataSource;
import com.prinorio.data.source.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OtherUserFragmentViewModel_Factory implements Factory<OtherUserFragmentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<UserRemoteDataSource> userRepositoryProvider;

  private final Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider;

  private OtherUserFragmentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<UserRemoteDataSource> userRepositoryProvider,
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider) {
    this.handleProvider = handleProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.friendRemoteDataSourceProvider = friendRemoteDataSourceProvider;
  }

  @Override
  public OtherUserFragmentViewModel get() {
    // The providers are queried on each get() rather than when the factory is built, so the
    // factory can exist before any of those values are available.
    return newInstance(handleProvider.get(), userRepositoryProvider.get(), friendRemoteDataSourceProvider.get());
  }

  public static OtherUserFragmentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider, Provider<UserRemoteDataSource> userRepositoryProvider,
      Provider<FriendRemoteDataSource> friendRemoteDataSourceProvider) {
    return new OtherUserFragmentViewModel_Factory(handleProvider, userRepositoryProvider, friendRemoteDataSourceProvider);
  }

  /**
   * The argument order matches the view model constructor: handle, then user source, then friend
   * source.
   */
  public static OtherUserFragmentViewModel newInstance(SavedStateHandle handle,
      UserRemoteDataSource userRepository, FriendRemoteDataSource friendRemoteDataSource) {
    return new OtherUserFragmentViewModel(handle, userRepository, friendRemoteDataSource);
  }
}
