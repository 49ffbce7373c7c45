/*
 * Dagger factory that builds a ChattingViewModel from a SavedStateHandle and a
 * ChatRemoteDataSource. It keeps one provider for each and reads both on every get(). Whether the
 * data source is shared or new therefore depends on its own binding. create() wraps the providers,
 * and newInstance() takes ready values.
 */
package com.prinorio.ui.user.message.chatting;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.remote.ChatRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChattingViewModel_Factory implements Factory<ChattingViewModel> {
  /**
   * Supplies the SavedStateHandle that the ViewModelComponent gives this view model.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider;

  private ChattingViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider) {
    this.handleProvider = handleProvider;
    this.chatRemoteDataSourceProvider = chatRemoteDataSourceProvider;
  }

  @Override
  public ChattingViewModel get() {
    // Arguments are read in constructor order, handle first, so the handle provider runs before
    // the data source provider.
    return newInstance(handleProvider.get(), chatRemoteDataSourceProvider.get());
  }

  public static ChattingViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ChatRemoteDataSource> chatRemoteDataSourceProvider) {
    // Builds a new factory on every call, unlike the stateless factories, because this one holds
    // providers.
    return new ChattingViewModel_Factory(handleProvider, chatRemoteDataSourceProvider);
  }

  /**
   * Builds the view model without Dagger, so callers must supply both values themselves.
   */
  public static ChattingViewModel newInstance(SavedStateHandle handle,
      ChatRemoteDataSource chatRemoteDataSource) {
    return new ChattingViewModel(handle, chatRemoteDataSource);
  }
}
