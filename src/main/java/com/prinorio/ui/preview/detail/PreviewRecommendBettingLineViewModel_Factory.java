/*
 * Builds PreviewRecommendBettingLineViewModel from two providers, one for a SavedStateHandle and
 * one for an AnalysisRemoteDataSource. create stores both providers. get resolves them and passes
 * the results to newInstance, which invokes the view model's constructor.
 */
package com.prinorio.ui.preview.detail;

import androidx.lifecycle.SavedStateHandle;

import com.prinorio.data.source.remote.AnalysisRemoteDataSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class PreviewRecommendBettingLineViewModel_Factory implements Factory<PreviewRecommendBettingLineViewModel> {
    private final Provider<AnalysisRemoteDataSource> analysisRemoteDataSourceProvider;
    private final Provider<SavedStateHandle> handleProvider;

    private PreviewRecommendBettingLineViewModel_Factory(Provider<SavedStateHandle> provider, Provider<AnalysisRemoteDataSource> provider2) {
        this.handleProvider = provider;
        this.analysisRemoteDataSourceProvider = provider2;
    }

    /**
     * Parameter order is handle first and data source second, the same order the constructor and
     * newInstance use.
     */
    public static PreviewRecommendBettingLineViewModel_Factory create(Provider<SavedStateHandle> provider, Provider<AnalysisRemoteDataSource> provider2) {
        return new PreviewRecommendBettingLineViewModel_Factory(provider, provider2);
    }

    public static PreviewRecommendBettingLineViewModel newInstance(SavedStateHandle savedStateHandle, AnalysisRemoteDataSource analysisRemoteDataSource) {
        return new PreviewRecommendBettingLineViewModel(savedStateHandle, analysisRemoteDataSource);
    }

    @Override
    public PreviewRecommendBettingLineViewModel get() {
        // Each call resolves both providers again and returns a new view model instance.
        return newInstance(this.handleProvider.get(), this.analysisRemoteDataSourceProvider.get());
    }
}
