/*
 * Serves as either the success or the failure callback for the recommend request, using the
 * construction index to choose. Index 0 casts the argument to RecommendBettingLineResponse and
 * hands it to the response handler, while any other index treats it as a Throwable for the error
 * handler. The handler's return value goes back to the caller.
 */
package com.prinorio.ui.preview.detail;

import com.prinorio.network.respone.RecommendBettingLineResponse;

import kotlin.jvm.functions.Function1;

public final class PreviewRecommendBettingLineViewModelHandler implements Function1 {
    public final int index;
    public final PreviewRecommendBettingLineViewModel viewModel;

    public PreviewRecommendBettingLineViewModelHandler(PreviewRecommendBettingLineViewModel previewRecommendBettingLineViewModel, int index) {
        this.index = index;
        this.viewModel = previewRecommendBettingLineViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchIndex = this.index;
        PreviewRecommendBettingLineViewModel previewRecommendBettingLineViewModel = this.viewModel;
        switch (switchIndex) {
            case 0:
                return PreviewRecommendBettingLineViewModel.handleRecommendResponse(previewRecommendBettingLineViewModel, (RecommendBettingLineResponse) obj);
            default:
                return PreviewRecommendBettingLineViewModel.handleRecommendError(previewRecommendBettingLineViewModel, (Throwable) obj);
        }
    }
}
