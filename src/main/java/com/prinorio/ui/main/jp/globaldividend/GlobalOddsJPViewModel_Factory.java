/*
 * Dagger factory for GlobalOddsJPViewModel, whose only dependency is an OddsRemoteDataSource. It
 * keeps the provider rather than a data source. Each get call asks the provider again and builds a
 * new view model from the result. newInstance builds one directly from a data source the caller
 * already holds.
 */
package com.prinorio.ui.main.jp.globaldividend;

import com.prinorio.data.source.remote.OddsRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GlobalOddsJPViewModel_Factory implements Factory<GlobalOddsJPViewModel> {
  private final Provider<OddsRemoteDataSource> oddsRemoteDataSourceProvider;

  private GlobalOddsJPViewModel_Factory(
      Provider<OddsRemoteDataSource> oddsRemoteDataSourceProvider) {
    this.oddsRemoteDataSourceProvider = oddsRemoteDataSourceProvider;
  }

  @Override
  public GlobalOddsJPViewModel get() {
    // The data source is fetched here on each call, not when the factory is created.
    return newInstance(oddsRemoteDataSourceProvider.get());
  }

  public static GlobalOddsJPViewModel_Factory create(
      Provider<OddsRemoteDataSource> oddsRemoteDataSourceProvider) {
    return new GlobalOddsJPViewModel_Factory(oddsRemoteDataSourceProvider);
  }

  public static GlobalOddsJPViewModel newInstance(OddsRemoteDataSource oddsRemoteDataSource) {
    return new GlobalOddsJPViewModel(oddsRemoteDataSource);
  }
}
