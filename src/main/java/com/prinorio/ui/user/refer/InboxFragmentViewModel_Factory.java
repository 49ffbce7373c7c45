/*
 * Dagger factory for InboxFragmentViewModel, which needs a SavedStateHandle, a MentionDao and a
 * CheerRemoteDataSource. The component obtains the factory through create(). Each get() pulls one
 * value from every provider and passes them to newInstance, so every call builds a new view model.
 * newInstance can also be called directly with ready-made dependencies.
 */
package com.prinorio.ui.user.refer;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.remote.CheerRemoteDataSource;
import com.prinorio.room.MentionDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Generated Source File by Hilt
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxFragmentViewModel_Factory implements Factory<InboxFragmentViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<MentionDao> dataSourceProvider;

  private final Provider<CheerRemoteDataSource> cheerRemoteDataSourceProvider;

  /**
   * Private, so instances come only from create().
   */
  private InboxFragmentViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<MentionDao> dataSourceProvider,
      Provider<CheerRemoteDataSource> cheerRemoteDataSourceProvider) {
    this.handleProvider = handleProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.cheerRemoteDataSourceProvider = cheerRemoteDataSourceProvider;
  }

  @Override
  public InboxFragmentViewModel get() {
    // Providers are queried in constructor-argument order. Whether each returns a new or shared
    // object depends on how that dependency is bound.
    return newInstance(handleProvider.get(), dataSourceProvider.get(), cheerRemoteDataSourceProvider.get());
  }

  public static InboxFragmentViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<MentionDao> dataSourceProvider,
      Provider<CheerRemoteDataSource> cheerRemoteDataSourceProvider) {
    return new InboxFragmentViewModel_Factory(handleProvider, dataSourceProvider, cheerRemoteDataSourceProvider);
  }

  public static InboxFragmentViewModel newInstance(SavedStateHandle handle, MentionDao dataSource,
      CheerRemoteDataSource cheerRemoteDataSource) {
    return new InboxFragmentViewModel(handle, dataSource, cheerRemoteDataSource);
  }
}
