/*
 * Builds AnalysisDetailViewModel for dependency injection. It holds a Provider for each of the
 * four constructor arguments and asks each one for a value every time get is called. Instances
 * come from the static create method, because the constructor is private, and newInstance lets the
 * view model be built directly from ready-made arguments.
 */
package com.prinorio.ui.main.analysis.contents.detail;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.remote.AnalysisRemoteDataSource;
import com.prinorio.data.source.remote.PaymentRemoteDataSource;
import com.prinorio.data.source.remote.WebViewRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalysisDetailViewModel_Factory implements Factory<AnalysisDetailViewModel> {
  /**
   * The four provider fields keep the same order as the view model's constructor parameters, and
   * get reads them in that order.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider;

  private final Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider;

  private final Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider;

  /**
   * The constructor is private, so create is the only way to obtain a factory.
   */
  private AnalysisDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider,
      Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider) {
    this.handleProvider = handleProvider;
    this.analysisRemoteDataSourceProvider = analysisRemoteDataSourceProvider;
    this.paymentRemoteDataSourceProvider = paymentRemoteDataSourceProvider;
    this.webViewRemoteDataSourceProvider = webViewRemoteDataSourceProvider;
  }

  @Override
  public AnalysisDetailViewModel get() {
    // Each call fetches new values from all four providers, so whether the dependencies are shared
    // depends on how those providers are scoped, not on this factory.
    return newInstance(handleProvider.get(), analysisRemoteDataSourceProvider.get(), paymentRemoteDataSourceProvider.get(), webViewRemoteDataSourceProvider.get());
  }

  /**
   * Only wraps the providers and does not call any of them, so no dependency is resolved until get
   * runs.
   */
  public static AnalysisDetailViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider,
      Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider) {
    return new AnalysisDetailViewModel_Factory(handleProvider, analysisRemoteDataSourceProvider, paymentRemoteDataSourceProvider, webViewRemoteDataSourceProvider);
  }

  /**
   * Passes the four arguments straight to the view model constructor, in the same order.
   */
  public static AnalysisDetailViewModel newInstance(SavedStateHandle handle,
      AnalysisRemoteDataSource analysisRemoteDataSource,
      PaymentRemoteDataSource paymentRemoteDataSource,
      WebViewRemoteDataSource webViewRemoteDataSource) {
    return new AnalysisDetailViewModel(handle, analysisRemoteDataSource, paymentRemoteDataSource, webViewRemoteDataSource);
  }
}
