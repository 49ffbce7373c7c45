/*
 * A Dagger factory that builds a PreviewViewModel from two providers, one for
 * PaymentRemoteDataSource and one for WebViewRemoteDataSource. create just stores both. Each get
 * reads one instance from each provider and passes them, payment source first, to newInstance,
 * which calls the constructor, so every get yields a new view model.
 */
package com.prinorio.ui.main.analysis.contents;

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
public final class PreviewViewModel_Factory implements Factory<PreviewViewModel> {
  private final Provider<PaymentRemoteDataSource> repositoryProvider;

  private final Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider;

  private PreviewViewModel_Factory(Provider<PaymentRemoteDataSource> repositoryProvider,
      Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider) {
    this.repositoryProvider = repositoryProvider;
    this.webViewRemoteDataSourceProvider = webViewRemoteDataSourceProvider;
  }

  @Override
  public PreviewViewModel get() {
    // Both providers are read on every call rather than at creation, so their own scoping decides
    // whether the data sources are shared between view models.
    return newInstance(repositoryProvider.get(), webViewRemoteDataSourceProvider.get());
  }

  public static PreviewViewModel_Factory create(
      Provider<PaymentRemoteDataSource> repositoryProvider,
      Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider) {
    return new PreviewViewModel_Factory(repositoryProvider, webViewRemoteDataSourceProvider);
  }

  /**
   * Callable directly with ready-made data sources, bypassing the providers. The argument order
   * matches the constructor: payment source, then web view source.
   */
  public static PreviewViewModel newInstance(PaymentRemoteDataSource repository,
      WebViewRemoteDataSource webViewRemoteDataSource) {
    return new PreviewViewModel(repository, webViewRemoteDataSource);
  }
}
