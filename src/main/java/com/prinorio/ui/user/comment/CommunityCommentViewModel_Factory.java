/*
 * Builds the community comment view model from two providers, one for a saved-state handle and one
 * for a cheer remote data source. create only wraps the providers and does not call them. Each get
 * call pulls values from both providers and passes them to newInstance. Code that already holds
 * real instances can call newInstance directly.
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
public final class CommunityCommentViewModel_Factory implements Factory<CommunityCommentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<CheerRemoteDataSource> cheerRemoteDataSourceProvider;

  /**
   * Private, so code outside this class gets instances only through create.
   */
  private CommunityCommentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<CheerRemoteDataSource> cheerRemoteDataSourceProvider) {
    this.handleProvider = handleProvider;
    this.cheerRemoteDataSourceProvider = cheerRemoteDataSourceProvider;
  }

  @Override
  public CommunityCommentViewModel get() {
    // Both providers are called on every get, so whether the data source is shared between view
    // models depends on its provider's scope.
    return newInstance(handleProvider.get(), cheerRemoteDataSourceProvider.get());
  }

  public static CommunityCommentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<CheerRemoteDataSource> cheerRemoteDataSourceProvider) {
    return new CommunityCommentViewModel_Factory(handleProvider, cheerRemoteDataSourceProvider);
  }

  /**
   * Builds the view model directly from the handle and data source, without going through the
   * providers.
   */
  public static CommunityCommentViewModel newInstance(SavedStateHandle handle,
      CheerRemoteDataSource cheerRemoteDataSource) {
    return new CommunityCommentViewModel(handle, cheerRemoteDataSource);
  }
}
