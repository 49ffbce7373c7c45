/*
 * Lets one Function1 stand for any of four view-model handlers that receive a network result. The
 * classId fixed at construction picks the handler, and the argument is cast to the type that
 * handler takes: a PreviewResponse for ids 0 and 2, a Throwable for the others.
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.network.respone.PreviewResponse;

import kotlin.jvm.functions.Function1;

public final class MatchAnalysisContentCallback implements Function1 {
    public final int classId;
    public final MatchAnalysisContentViewModel viewModel;

    public MatchAnalysisContentCallback(MatchAnalysisContentViewModel matchAnalysisContentViewModel, int i) {
        this.classId = i;
        this.viewModel = matchAnalysisContentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Any id other than 0, 1 or 2, for example 3 or -1, goes to the global-list error handler.
        // An argument of the wrong type throws ClassCastException at the cast.
        switch (this.classId) {
            case 0:
                return MatchAnalysisContentViewModel.handleProtoListResponse(this.viewModel, (PreviewResponse) p0);
            case 1:
                return MatchAnalysisContentViewModel.handleProtoListError(this.viewModel, (Throwable) p0);
            case 2:
                return MatchAnalysisContentViewModel.handleGlobalListResponse(this.viewModel, (PreviewResponse) p0);
            default:
                return MatchAnalysisContentViewModel.handleGlobalListError(this.viewModel, (Throwable) p0);
        }
    }
}
