/*
 * Builds ProtoViewModel instances for the Dagger graph. create stores the two providers. Each get
 * call asks both providers for their current values and hands them to newInstance, which calls the
 * constructor.
 */
package com.prinorio.ui.main.sportstoto;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.remote.ProtoRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProtoViewModel_Factory implements Factory<ProtoViewModel> {
  /**
   * Supplies the SavedStateHandle. It is asked again on every get call, so each view model
   * receives whatever handle the provider returns at that moment.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<ProtoRemoteDataSource> repositoryProvider;

  private ProtoViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ProtoRemoteDataSource> repositoryProvider) {
    this.handleProvider = handleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ProtoViewModel get() {
    return newInstance(handleProvider.get(), repositoryProvider.get());
  }

  public static ProtoViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ProtoRemoteDataSource> repositoryProvider) {
    return new ProtoViewModel_Factory(handleProvider, repositoryProvider);
  }

  /**
   * Argument order must match the ProtoViewModel constructor: the handle first, then the remote
   * data source.
   */
  public static ProtoViewModel newInstance(SavedStateHandle handle,
      ProtoRemoteDataSource repository) {
    return new ProtoViewModel(handle, repository);
  }
}
