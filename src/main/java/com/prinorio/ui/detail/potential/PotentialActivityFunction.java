/*
 * Adapts three PotentialAnalysisActivity static handlers to one Kotlin Function1. The kind fixed
 * at construction picks which handler is called, and the handler receives the activity and the
 * cast argument.
 */
package com.prinorio.ui.detail.potential;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class PotentialActivityFunction implements Function1 {
    public final int kind;
    public final PotentialAnalysisActivity activity;

    public PotentialActivityFunction(PotentialAnalysisActivity potentialAnalysisActivity, int kind) {
        this.kind = kind;
        this.activity = potentialAnalysisActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 and 1 cast the argument to UiState. Any other kind casts it to Long, so an
        // argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return PotentialAnalysisActivity.onUiStateChanged(this.activity, (UiState) obj);
            case 1:
                return PotentialAnalysisActivity.subscribeUiState(this.activity, (UiState) obj);
            default:
                return PotentialAnalysisActivity.onTimeTick(this.activity, (Long) obj);
        }
    }
}
