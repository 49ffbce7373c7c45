/*
 * Builds ChatCenterViewModel instances. get() pulls a ChatRemoteDataSource from the stored
 * provider on every call and passes it to newInstance, which runs the constructor.
 */
package com.prinorio.ui.user.message;

import com.prinorio.data.source.remote.ChatRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChatCenterViewModel_Factory implements Factory<ChatCenterViewModel> {
  /**
   * Resolved only in get(), so each new view model gets the provider's current instance.
   */
  private final Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider;

  private ChatCenterViewModel_Factory(
      Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider) {
    this.chatRemoteDataSourceProvider = chatRemoteDataSourceProvider;
  }

  @Override
  public ChatCenterViewModel get() {
    return newInstance(chatRemoteDataSourceProvider.get());
  }

  /**
   * The only way to obtain the factory, since its constructor is private; each call returns a new
   * factory.
   */
  public static ChatCenterViewModel_Factory create(
      Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider) {
    return new ChatCenterViewModel_Factory(chatRemoteDataSourceProvider);
  }

  /**
   * Builds the view model from an already resolved data source, with no provider involved.
   */
  public static ChatCenterViewModel newInstance(ChatRemoteDataSource chatRemoteDataSource) {
    return new ChatCenterViewModel(chatRemoteDataSource);
  }
}
