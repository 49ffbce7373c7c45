/*
 * Builds PickListViewModel for Dagger from a FreepickRemoteDataSource provider. Each get() pulls a
 * value from the provider and constructs a new ViewModel through newInstance.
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
public final class PickListViewModel_Factory implements Factory<PickListViewModel> {
  private final Provider<FreepickRemoteDataSource> repositoryProvider;

  private PickListViewModel_Factory(Provider<FreepickRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PickListViewModel get() {
    // A new ViewModel per call; whether the repository is shared is decided by the provider.
    return newInstance(repositoryProvider.get());
  }

  public static PickListViewModel_Factory create(
      Provider<FreepickRemoteDataSource> repositoryProvider) {
    return new PickListViewModel_Factory(repositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository and need no factory.
   */
  public static PickListViewModel newInstance(FreepickRemoteDataSource repository) {
    return new PickListViewModel(repository);
  }
}
