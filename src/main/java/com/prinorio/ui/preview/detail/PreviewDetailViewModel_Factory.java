/*
 * Builds PreviewDetailViewModel instances for the Dagger graph from three providers of remote data
 * sources. create wraps the providers. get resolves each provider at call time and hands the three
 * results to newInstance, which calls the view model's constructor. Because get asks each provider
 * again on every call, it returns a new view model each time.
 */
package com.prinorio.ui.preview.detail;

import com.prinorio.data.source.remote.AnalysisRemoteDataSource;
import com.prinorio.data.source.remote.PaymentRemoteDataSource;
import com.prinorio.data.source.remote.WebViewRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PreviewDetailViewModel_Factory implements Factory<PreviewDetailViewModel> {
    private final Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider;
    /**
     * Despite its name, this field holds the PaymentRemoteDataSource provider, which is passed
     * first to the constructor.
     */
    private final Provider<PaymentRemoteDataSource> repositoryProvider;
    private final Provider<WebViewRemoteDataSource> webViewRemoteDataSourceProvider;

    /**
     * Parameters come in payment, web view, analysis order. This is the order in which get passes
     * them on to newInstance and the view model constructor.
     */
    private PreviewDetailViewModel_Factory(Provider<PaymentRemoteDataSource> provider, Provider<WebViewRemoteDataSource> provider2, Provider<AnalysisRemoteDataSource> provider3) {
        this.repositoryProvider = provider;
        this.webViewRemoteDataSourceProvider = provider2;
        this.analysisRemoteDataSourceProvider = provider3;
    }

    public static PreviewDetailViewModel_Factory create(Provider<PaymentRemoteDataSource> provider, Provider<WebViewRemoteDataSource> provider2, Provider<AnalysisRemoteDataSource> provider3) {
        return new PreviewDetailViewModel_Factory(provider, provider2, provider3);
    }

    public static PreviewDetailViewModel newInstance(PaymentRemoteDataSource paymentRemoteDataSource, WebViewRemoteDataSource webViewRemoteDataSource, AnalysisRemoteDataSource analysisRemoteDataSource) {
        return new PreviewDetailViewModel(paymentRemoteDataSource, webViewRemoteDataSource, analysisRemoteDataSource);
    }

    @Override
    public PreviewDetailViewModel get() {
        return newInstance(this.repositoryProvider.get(), this.webViewRemoteDataSourceProvider.get(), this.analysisRemoteDataSourceProvider.get());
    }
}
