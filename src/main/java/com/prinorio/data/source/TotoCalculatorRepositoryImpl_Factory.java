/*
 * Builds TotoCalculatorRepositoryImpl objects for Dagger by combining a local calculator data
 * source provider with a proto remote data source provider. create() stores both providers behind
 * a private constructor. get() resolves them in the local-then-remote order the repository
 * constructor takes and passes them to newInstance().
 */
package com.prinorio.data.source;

import com.prinorio.data.source.local.TotoCalculatorLocalDataSource;
import com.prinorio.data.source.remote.ProtoRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TotoCalculatorRepositoryImpl_Factory implements Factory<TotoCalculatorRepositoryImpl> {
  private final Provider<TotoCalculatorLocalDataSource> totoCalculatorLocalDataSourceProvider;

  private final Provider<ProtoRemoteDataSource> protoRemoteDataSourceProvider;

  private TotoCalculatorRepositoryImpl_Factory(
      Provider<TotoCalculatorLocalDataSource> totoCalculatorLocalDataSourceProvider,
      Provider<ProtoRemoteDataSource> protoRemoteDataSourceProvider) {
    this.totoCalculatorLocalDataSourceProvider = totoCalculatorLocalDataSourceProvider;
    this.protoRemoteDataSourceProvider = protoRemoteDataSourceProvider;
  }

  @Override
  public TotoCalculatorRepositoryImpl get() {
    // Both providers are resolved again on every call, and a new TotoCalculatorRepositoryImpl is
    // built each time.
    return newInstance(totoCalculatorLocalDataSourceProvider.get(), protoRemoteDataSourceProvider.get());
  }

  public static TotoCalculatorRepositoryImpl_Factory create(
      Provider<TotoCalculatorLocalDataSource> totoCalculatorLocalDataSourceProvider,
      Provider<ProtoRemoteDataSource> protoRemoteDataSourceProvider) {
    return new TotoCalculatorRepositoryImpl_Factory(totoCalculatorLocalDataSourceProvider, protoRemoteDataSourceProvider);
  }

  public static TotoCalculatorRepositoryImpl newInstance(
      TotoCalculatorLocalDataSource totoCalculatorLocalDataSource,
      ProtoRemoteDataSource protoRemoteDataSource) {
    // Callers that already hold both data sources can use this directly, skipping the providers.
    return new TotoCalculatorRepositoryImpl(totoCalculatorLocalDataSource, protoRemoteDataSource);
  }
}
