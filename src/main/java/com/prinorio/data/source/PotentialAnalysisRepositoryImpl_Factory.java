/*
 * Builds PotentialAnalysisRepositoryImpl objects for Dagger from one remote data source provider.
 * The private constructor is reached only through create(). get() resolves the provider and calls
 * newInstance(), which constructs the repository directly from a ready data source.
 */
package com.prinorio.data.source;

import com.prinorio.data.source.remote.PotentialAnalysisRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PotentialAnalysisRepositoryImpl_Factory implements Factory<PotentialAnalysisRepositoryImpl> {
  private final Provider<PotentialAnalysisRemoteDataSource> potentialAnalysisRemoteDataSourceProvider;

  private PotentialAnalysisRepositoryImpl_Factory(
      Provider<PotentialAnalysisRemoteDataSource> potentialAnalysisRemoteDataSourceProvider) {
    this.potentialAnalysisRemoteDataSourceProvider = potentialAnalysisRemoteDataSourceProvider;
  }

  @Override
  public PotentialAnalysisRepositoryImpl get() {
    // The provider is resolved again on each call, and each call returns a new repository.
    return newInstance(potentialAnalysisRemoteDataSourceProvider.get());
  }

  public static PotentialAnalysisRepositoryImpl_Factory create(
      Provider<PotentialAnalysisRemoteDataSource> potentialAnalysisRemoteDataSourceProvider) {
    return new PotentialAnalysisRepositoryImpl_Factory(potentialAnalysisRemoteDataSourceProvider);
  }

  public static PotentialAnalysisRepositoryImpl newInstance(
      PotentialAnalysisRemoteDataSource potentialAnalysisRemoteDataSource) {
    return new PotentialAnalysisRepositoryImpl(potentialAnalysisRemoteDataSource);
  }
}
