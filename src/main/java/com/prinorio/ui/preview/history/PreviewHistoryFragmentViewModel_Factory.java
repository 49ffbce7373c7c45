/*
 * Builds PreviewHistoryFragmentViewModel instances for Dagger from providers of the payment and
 * web-view remote data sources. create() wraps the two providers in a factory. Each get() reads
 * both providers and hands the results to newInstance(), which calls the view model constructor.
 */
package com.prinorio.ui.preview.history;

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
public final class PreviewHistoryFragmentViewModel_Factory implements Factory<PreviewHistoryFragmentViewModel> {
  private final Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider;

  private final Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider;

  private PreviewHistoryFragmentViewModel_Factory(
      Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider) {
    this.paymentRemoteDataSourceProvider = paymentRemoteDataSourceProvider;
    this.webViewRemoteDataSourceProvider = webViewRemoteDataSourceProvider;
  }

  /**
   * Reads both providers on every call and builds a new view model each time; whether the data
   * sources are shared depends on how their providers are scoped.
   */
  @Override
  public PreviewHistoryFragmentViewModel get() {
    return newInstance(paymentRemoteDataSourceProvider.get(), webViewRemoteDataSourceProvider.get());
  }

  /**
   * The only way to obtain a factory, since the constructor is private.
   */
  public static PreviewHistoryFragmentViewModel_Factory create(
      Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider) {
    return new PreviewHistoryFragmentViewModel_Factory(paymentRemoteDataSourceProvider, webViewRemoteDataSourceProvider);
  }

  /**
   * Static so that a caller holding both data sources can construct the view model without a
   * factory instance.
   */
  public static PreviewHistoryFragmentViewModel newInstance(
      PaymentRemoteDataSource paymentRemoteDataSource,
      WebViewRemoteDataSource webViewRemoteDataSource) {
    return new PreviewHistoryFragmentViewModel(paymentRemoteDataSource, webViewRemoteDataSource);
  }
}
