/*
 * Builds PickWriteViewModel for Dagger from a FreepickRemoteDataSource provider. get asks the
 * provider for a repository on each call and hands it to newInstance, which constructs the
 * ViewModel directly.
 */
package com.prinorio.ui.main.freepick.pickshare;

import com.prinorio.data.source.remote.FreepickRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PickWriteViewModel_Factory implements Factory<PickWriteViewModel> {
  private final Provider<FreepickRemoteDataSource> repositoryProvider;

  private PickWriteViewModel_Factory(Provider<FreepickRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickWriteViewModel get() {
    // Each call yields a distinct ViewModel; repository sharing depends entirely on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static PickWriteViewModel_Factory create(
      Provider<FreepickRemoteDataSource> repositoryProvider) {
    return new PickWriteViewModel_Factory(repositoryProvider);
  }

  /**
   * Static, so code holding a repository can construct the ViewModel without the factory.
   */
  public static PickWriteViewModel newInstance(FreepickRemoteDataSource repository) {
    return new PickWriteViewModel(repository);
  }
}
