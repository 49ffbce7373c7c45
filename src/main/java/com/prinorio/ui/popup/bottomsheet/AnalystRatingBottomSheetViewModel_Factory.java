/*
 * Dagger factory that builds an AnalystRatingBottomSheetViewModel from an
 * AnalysisRemoteDataSource. The create method wraps the dependency provider. Each get call then
 * pulls a value from that provider and passes it to newInstance, which runs the view model's
 * constructor.
 */
package com.prinorio.ui.popup.bottomsheet;

import com.prinorio.data.source.remote.AnalysisRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalystRatingBottomSheetViewModel_Factory implements Factory<AnalystRatingBottomSheetViewModel> {
  private final Provider<AnalysisRemoteDataSource> analystRepositoryProvider;

  private AnalystRatingBottomSheetViewModel_Factory(
      Provider<AnalysisRemoteDataSource> analystRepositoryProvider) {
    this.analystRepositoryProvider = analystRepositoryProvider;
  }

  @Override
  public AnalystRatingBottomSheetViewModel get() {
    // The provider is asked again on every get call, so whether two view models share one data
    // source depends on how that provider is scoped.
    return newInstance(analystRepositoryProvider.get());
  }

  public static AnalystRatingBottomSheetViewModel_Factory create(
      Provider<AnalysisRemoteDataSource> analystRepositoryProvider) {
    return new AnalystRatingBottomSheetViewModel_Factory(analystRepositoryProvider);
  }

  public static AnalystRatingBottomSheetViewModel newInstance(
      AnalysisRemoteDataSource analystRepository) {
    return new AnalystRatingBottomSheetViewModel(analystRepository);
  }
}
