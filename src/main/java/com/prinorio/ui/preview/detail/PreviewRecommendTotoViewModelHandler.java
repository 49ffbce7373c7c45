/*
 * Acts as the success or failure callback for the toto request, depending on the construction
 * index. Index 0 casts the argument to RecommendTotoResponse for handleResponse, and every other
 * index casts it to Throwable for handleError. The chosen handler's result is returned.
 */
package com.prinorio.ui.preview.detail;

import com.prinorio.network.respone.RecommendTotoResponse;

import kotlin.jvm.functions.Function1;

public final class PreviewRecommendTotoViewModelHandler implements Function1 {
    public final int index;
    public final PreviewRecommendTotoViewModel viewModel;

    public PreviewRecommendTotoViewModelHandler(PreviewRecommendTotoViewModel previewRecommendTotoViewModel, int index) {
        this.index = index;
        this.viewModel = previewRecommendTotoViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchIndex = this.index;
        PreviewRecommendTotoViewModel previewRecommendTotoViewModel = this.viewModel;
        switch (switchIndex) {
            case 0:
                return PreviewRecommendTotoViewModel.handleResponse(previewRecommendTotoViewModel, (RecommendTotoResponse) obj);
            default:
                return PreviewRecommendTotoViewModel.handleError(previewRecommendTotoViewModel, (Throwable) obj);
        }
    }
}
