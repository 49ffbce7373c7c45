/*
 * Creates TotoContentViewModel instances. Each get() pulls an AnalysisRemoteDataSource from the
 * provider and hands it to newInstance, which calls the constructor, so every get() returns a new
 * view model.
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.data.source.remote.AnalysisRemoteDataSource;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TotoContentViewModel_Factory implements Factory<TotoContentViewModel> {
  private final Provider<AnalysisRemoteDataSource> repositoryProvider;

  // The provider is stored unresolved so the data source is looked up at get() time, not when the
  // factory is made.
  private TotoContentViewModel_Factory(Provider<AnalysisRemoteDataSource> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TotoContentViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static TotoContentViewModel_Factory create(
      Provider<AnalysisRemoteDataSource> repositoryProvider) {
    return new TotoContentViewModel_Factory(repositoryProvider);
  }

  public static TotoContentViewModel newInstance(AnalysisRemoteDataSource repository) {
    return new TotoContentViewModel(repository);
  }
}
