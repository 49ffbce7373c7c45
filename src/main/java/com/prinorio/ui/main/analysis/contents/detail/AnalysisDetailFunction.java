/*
 * Lets one Function1 act as any of five AnalysisDetailActivity observers. The constructor's id
 * chooses the observer, and the value is cast to UiState, PaidContent or Unit to suit it.
 */
package com.prinorio.ui.main.analysis.contents.detail;

import com.prinorio.custom.state.UiState;
import com.prinorio.model.PaidContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalysisDetailFunction implements Function1 {
    public final int classId;
    public final AnalysisDetailActivity activity;

    public AnalysisDetailFunction(AnalysisDetailActivity analysisDetailActivity, int i) {
        this.classId = i;
        this.activity = analysisDetailActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Ids 0, 1 and 2 all take a UiState but update different parts of the screen. Any id from
        // 4 upward, or below 0, reaches onPastContentLive.
        switch (this.classId) {
            case 0:
                return AnalysisDetailActivity.onStateChanged(this.activity, (UiState) p0);
            case 1:
                return AnalysisDetailActivity.onPreviewDetailState(this.activity, (UiState) p0);
            case 2:
                return AnalysisDetailActivity.onUpdateContentState(this.activity, (UiState) p0);
            case 3:
                return AnalysisDetailActivity.onPaymentState(this.activity, (PaidContent) p0);
            default:
                return AnalysisDetailActivity.onPastContentLive(this.activity, (Unit) p0);
        }
    }
}
