/*
 * Builds AnalysisInGameDetailViewModel instances for the dependency graph. create stores three
 * providers, and each get call pulls a value from every provider and passes them to newInstance,
 * which calls the constructor directly.
 */
package com.prinorio.ui.detail.analysis;

import androidx.lifecycle.SavedStateHandle;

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
public final class AnalysisInGameDetailViewModel_Factory implements Factory<AnalysisInGameDetailViewModel> {
  /**
   * Providers are held rather than values, so dependencies are resolved at each get call instead
   * of when the factory is built.
   */
  private final Provider<SavedStateHandle> handleProvider;

  private final Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider;

  private final Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider;

  private AnalysisInGameDetailViewModel_Factory(Provider<SavedStateHandle> handleProvider,
      Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider) {
    this.handleProvider = handleProvider;
    this.paymentRemoteDataSourceProvider = paymentRemoteDataSourceProvider;
    this.webViewRemoteDataSourceProvider = webViewRemoteDataSourceProvider;
  }

  @Override
  public AnalysisInGameDetailViewModel get() {
    // Arguments are fetched in constructor order: saved-state handle, payment data source,
    // web-view data source; every call constructs a new view model.
    return newInstance(handleProvider.get(), paymentRemoteDataSourceProvider.get(), webViewRemoteDataSourceProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to build the factory.
   */
  public static AnalysisInGameDetailViewModel_Factory create(
      Provider<SavedStateHandle> handleProvider,
      Provider<PaymentRemoteDataSource> paymentRemoteDataSourceProvider,
      Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider) {
    return new AnalysisInGameDetailViewModel_Factory(handleProvider, paymentRemoteDataSourceProvider, webViewRemoteDataSourceProvider);
  }

  /**
   * Constructs the view model with no providers involved, so a caller already holding all three
   * dependencies can use it directly.
   */
  public static AnalysisInGameDetailViewModel newInstance(SavedStateHandle handle,
      PaymentRemoteDataSource paymentRemoteDataSource,
      WebViewRemoteDataSource webViewRemoteDataSource) {
    return new AnalysisInGameDetailViewModel(handle, paymentRemoteDataSource, webViewRemoteDataSource);
  }
}
