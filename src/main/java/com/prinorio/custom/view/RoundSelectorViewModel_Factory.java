/*
 * Builds RoundSelectorViewModel instances for dependency injection from two providers, a
 * SavedStateHandle and a ProtoRemoteDataSource. The constructor is private, so create is the only
 * way to obtain the factory.
 */
package com.prinorio.custom.view;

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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RoundSelectorViewModel_Factory implements Factory<RoundSelectorViewModel> {
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<ProtoRemoteDataSource> protoRepositoryProvider;

  private RoundSelectorViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<ProtoRemoteDataSource> protoRepositoryProvider) {
    this.handleProvider = handleProvider;
    this.protoRepositoryProvider = protoRepositoryProvider;
  }

  @Override
  public RoundSelectorViewModel get() {
    // Each call asks both providers for a value and returns a new view model; nothing is cached
    // here.
    return newInstance(handleProvider.get(), protoRepositoryProvider.get());
  }

  public static RoundSelectorViewModel_Factory create(Provider<SavedStateHandle> handleProvider,
      Provider<ProtoRemoteDataSource> protoRepositoryProvider) {
    return new RoundSelectorViewModel_Factory(handleProvider, protoRepositoryProvider);
  }

  // Static builder that bypasses the providers and takes the two dependencies directly.
  public static RoundSelectorViewModel newInstance(SavedStateHandle handle,
      ProtoRemoteDataSource protoRepository) {
    return new RoundSelectorViewModel(handle, protoRepository);
  }
}
