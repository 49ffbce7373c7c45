/*
 * Dagger factory that builds a ChatMoreBottomSheetViewModel from a UserRemoteDataSource. The
 * create method wraps the dependency provider. Each get call then takes a value from it and hands
 * it to newInstance, which calls the constructor.
 */
package com.prinorio.ui.popup.bottomsheet;

import com.prinorio.data.source.remote.UserRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatMoreBottomSheetViewModel_Factory implements Factory<ChatMoreBottomSheetViewModel> {
  private final Provider<UserRemoteDataSource> userRepositoryProvider;

  private ChatMoreBottomSheetViewModel_Factory(
      Provider<UserRemoteDataSource> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ChatMoreBottomSheetViewModel get() {
    // The provider is queried on every get call, so whether view models share one data source is
    // decided by that provider's scoping.
    return newInstance(userRepositoryProvider.get());
  }

  public static ChatMoreBottomSheetViewModel_Factory create(
      Provider<UserRemoteDataSource> userRepositoryProvider) {
    return new ChatMoreBottomSheetViewModel_Factory(userRepositoryProvider);
  }

  public static ChatMoreBottomSheetViewModel newInstance(UserRemoteDataSource userRepository) {
    return new ChatMoreBottomSheetViewModel(userRepository);
  }
}
