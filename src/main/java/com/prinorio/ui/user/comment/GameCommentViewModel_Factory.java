/*
 * Builds GameCommentViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for the CheerRemoteDataSource. create() stores the providers, and each
 * get() pulls both dependencies and passes them to newInstance, which calls the constructor.
 */
package com.prinorio.ui.user.comment;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.remote.CheerRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameCommentViewModel_Factory implements Factory<GameCommentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<CheerRemoteDataSource> cheerRemoteDataSourceProvider;

  private GameCommentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<CheerRemoteDataSource> cheerRemoteDataSourceProvider) {
    this.handleProvider = handleProvider;
    this.cheerRemoteDataSourceProvider = cheerRemoteDataSourceProvider;
  }

  @Override
  public GameCommentViewModel get() {
    // Both providers are queried on every call, so each get() yields a new view model built from
    // whatever instances the providers return at that moment.
    return newInstance(handleProvider.get(), cheerRemoteDataSourceProvider.get());
  }

  public static GameCommentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<CheerRemoteDataSource> cheerRemoteDataSourceProvider) {
    return new GameCommentViewModel_Factory(handleProvider, cheerRemoteDataSourceProvider);
  }

  /**
   * Static and provider-free, so callers that already hold both dependencies can build the view
   * model directly, with the arguments in constructor order.
   */
  public static GameCommentViewModel newInstance(SavedStateHandle handle,
      CheerRemoteDataSource cheerRemoteDataSource) {
    return new GameCommentViewModel(handle, cheerRemoteDataSource);
  }
}
