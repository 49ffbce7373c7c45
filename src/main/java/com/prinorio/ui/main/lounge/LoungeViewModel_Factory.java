/*
 * Builds LoungeViewModel instances for Dagger, pulling a LoungeRemoteDataSource from its provider
 * each time get is called.
 */
package com.prinorio.ui.main.lounge;

import com.prinorio.data.source.remote.LoungeRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoungeViewModel_Factory implements Factory<LoungeViewModel> {
  /**
   * A provider is kept instead of the source itself, so every get asks it again and follows
   * whatever scope it has.
   */
  private final Provider<LoungeRemoteDataSource> repositoryProvider;

  private LoungeViewModel_Factory(Provider<LoungeRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoungeViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoungeViewModel_Factory create(
      Provider<LoungeRemoteDataSource> repositoryProvider) {
    return new LoungeViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the view model directly from a source already in hand, without going
   * through the provider.
   */
  public static LoungeViewModel newInstance(LoungeRemoteDataSource repository) {
    return new LoungeViewModel(repository);
  }
}
