/*
 * Dagger factory for RateInfoViewModel: create wraps an OddsRemoteDataSource provider, and each
 * get requests a data source from it and passes that to newInstance, which calls the view model's
 * constructor.
 */
package com.prinorio.ui.globalodd.globalodds;

import com.prinorio.data.source.remote.OddsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RateInfoViewModel_Factory implements Factory<RateInfoViewModel> {
  /**
   * Stored as a provider, so every get asks for the data source again and follows whatever scope
   * the provider applies.
   */
  private final Provider<OddsRemoteDataSource> oddsRemoteDataSourceProvider;

  private RateInfoViewModel_Factory(
      Provider<OddsRemoteDataSource> oddsRemoteDataSourceProvider) {
    this.oddsRemoteDataSourceProvider = oddsRemoteDataSourceProvider;
  }

  @Override
  public RateInfoViewModel get() {
    return newInstance(oddsRemoteDataSourceProvider.get());
  }

  public static RateInfoViewModel_Factory create(
      Provider<OddsRemoteDataSource> oddsRemoteDataSourceProvider) {
    return new RateInfoViewModel_Factory(oddsRemoteDataSourceProvider);
  }

  /**
   * Constructs the view model directly from a data source the caller already has, without the
   * provider.
   */
  public static RateInfoViewModel newInstance(OddsRemoteDataSource oddsRemoteDataSource) {
    return new RateInfoViewModel(oddsRemoteDataSource);
  }
}
