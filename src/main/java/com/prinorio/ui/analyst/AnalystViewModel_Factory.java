/*
 * Dagger factory that builds AnalystViewModel from three remote data sources: analysis, payment
 * and web view. create stores one provider for each, and every get call reads all three providers
 * and passes the values to newInstance, which calls the view model's constructor. Unlike the
 * content view model factories, this one takes no SavedStateHandle.
 */
package com.prinorio.ui.analyst;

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
public final class AnalystViewModel_Factory implements Factory<AnalystViewModel> {
  private final Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider;

  private final Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider;

  private final Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider;

  /**
   * Private, so code outside this class can build the factory only through create.
   */
  private AnalystViewModel_Factory(
      Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider,
      Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider) {
    this.analysisRemoteDataSourceProvider = analysisRemoteDataSourceProvider;
    this.paymentRemoteDataSourceProvider = paymentRemoteDataSourceProvider;
    this.webViewRemoteDataSourceProvider = webViewRemoteDataSourceProvider;
  }

  @Override
  public AnalystViewModel get() {
    // All three providers are read again on every call, in the constructor's order of analysis,
    // payment, then web view.
    return newInstance(analysisRemoteDataSourceProvider.get(), paymentRemoteDataSourceProvider.get(), webViewRemoteDataSourceProvider.get());
  }

  public static AnalystViewModel_Factory create(
      Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider,
      Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider) {
    return new AnalystViewModel_Factory(analysisRemoteDataSourceProvider, paymentRemoteDataSourceProvider, webViewRemoteDataSourceProvider);
  }

  /**
   * Static, so it needs no factory instance; get calls it with the values it has just read from
   * the providers.
   */
  public static AnalystViewModel newInstance(AnalysisRemoteDataSource analysisRemoteDataSource,
      PaymentRemoteDataSource paymentRemoteDataSource,
      WebViewRemoteDataSource webViewRemoteDataSource) {
    return new AnalystViewModel(analysisRemoteDataSource, paymentRemoteDataSource, webViewRemoteDataSource);
  }
}
