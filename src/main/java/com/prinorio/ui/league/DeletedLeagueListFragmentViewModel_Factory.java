/*
 * Builds DeletedLeagueListFragmentViewModel instances for Dagger, taking a fresh SavedStateHandle
 * from the held provider on every get call.
 */
package com.prinorio.ui.league;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeletedLeagueListFragmentViewModel_Factory implements Factory<DeletedLeagueListFragmentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private DeletedLeagueListFragmentViewModel_Factory(Provider<SavedStateHandle> handleProvider) {
    this.handleProvider = handleProvider;
  }

  // Each call creates a new ViewModel, since the factory caches nothing.
  @Override
  public DeletedLeagueListFragmentViewModel get() {
    return newInstance(handleProvider.get());
  }

  // The constructor is private, so instances come only from create. newInstance lets callers build
  // the ViewModel from a handle they already hold.
  public static DeletedLeagueListFragmentViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider) {
    return new DeletedLeagueListFragmentViewModel_Factory(handleProvider);
  }

  public static DeletedLeagueListFragmentViewModel newInstance(SavedStateHandle handle) {
    return new DeletedLeagueListFragmentViewModel(handle);
  }
}
