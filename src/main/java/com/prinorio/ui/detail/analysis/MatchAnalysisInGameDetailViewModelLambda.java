/*
 * Puts three network callbacks of MatchAnalysisInGameDetailViewModel behind Function1. caseId 0
 * handles a match-analysis Throwable, 1 handles a global-analysis PreviewResponse, and any other
 * id handles a global-analysis Throwable.
 */
package com.prinorio.ui.detail.analysis;

import com.prinorio.network.respone.PreviewResponse;

import kotlin.jvm.functions.Function1;

public final class MatchAnalysisInGameDetailViewModelLambda implements Function1 {
    public final int caseId;
    public final MatchAnalysisInGameDetailViewModel target;

    public MatchAnalysisInGameDetailViewModelLambda(MatchAnalysisInGameDetailViewModel matchAnalysisInGameDetailViewModel, int i) {
        this.caseId = i;
        this.target = matchAnalysisInGameDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 0 and the default both cast to Throwable, so swapping those ids sends a failure to
        // the other error handler without any cast error.
        switch (this.caseId) {
            case 0:
                return MatchAnalysisInGameDetailViewModel.onMatchAnalysisError(this.target, (Throwable) obj);
            case 1:
                return MatchAnalysisInGameDetailViewModel.onGlobalAnalysisResponse(this.target, (PreviewResponse) obj);
            default:
                return MatchAnalysisInGameDetailViewModel.onGlobalAnalysisError(this.target, (Throwable) obj);
        }
    }
}
