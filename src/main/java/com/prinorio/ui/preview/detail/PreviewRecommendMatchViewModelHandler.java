/*
 * Acts as the success or failure callback for the match-analysis request, depending on the
 * construction index. Index 0 casts the argument to RecommendMatchAnalysisResponse for the
 * response handler, and every other index casts it to Throwable for the error handler. Whatever
 * that handler returns is returned.
 */
package com.prinorio.ui.preview.detail;

import com.prinorio.network.respone.RecommendMatchAnalysisResponse;

import kotlin.jvm.functions.Function1;

public final class PreviewRecommendMatchViewModelHandler implements Function1 {
    public final int index;
    public final PreviewRecommendMatchViewModel viewModel;

    public PreviewRecommendMatchViewModelHandler(PreviewRecommendMatchViewModel previewRecommendMatchViewModel, int index) {
        this.index = index;
        this.viewModel = previewRecommendMatchViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchIndex = this.index;
        PreviewRecommendMatchViewModel previewRecommendMatchViewModel = this.viewModel;
        switch (switchIndex) {
            case 0:
                return PreviewRecommendMatchViewModel.handleMatchResponse(previewRecommendMatchViewModel, (RecommendMatchAnalysisResponse) obj);
            default:
                return PreviewRecommendMatchViewModel.handleMatchError(previewRecommendMatchViewModel, (Throwable) obj);
        }
    }
}
