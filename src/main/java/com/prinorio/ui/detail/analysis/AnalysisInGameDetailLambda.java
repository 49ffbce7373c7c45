/*
 * Adapts three callbacks of AnalysisInGameDetailActivity to Kotlin's Function1 interface. The
 * caseId fixed at construction picks which static handler receives the argument, and the argument
 * is cast to the type that handler expects.
 */
package com.prinorio.ui.detail.analysis;

import com.prinorio.custom.state.UiState;
import com.prinorio.model.PaidContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalysisInGameDetailLambda implements Function1 {
    public final int caseId;
    public final AnalysisInGameDetailActivity target;

    public AnalysisInGameDetailLambda(AnalysisInGameDetailActivity analysisInGameDetailActivity, int i) {
        this.caseId = i;
        this.target = analysisInGameDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any caseId other than 0 or 1 falls to the default branch, so an unexpected id is handled
        // as a past-content request with its argument cast to Unit.
        switch (this.caseId) {
            case 0:
                return AnalysisInGameDetailActivity.handlePreviewDetailState(this.target, (UiState) obj);
            case 1:
                return AnalysisInGameDetailActivity.onPaymentRequested(this.target, (PaidContent) obj);
            default:
                return AnalysisInGameDetailActivity.onPastContentRequested(this.target, (Unit) obj);
        }
    }
}
