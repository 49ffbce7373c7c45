/*
 * Lets MatchAnalysisInGameDetailFragment observe two UiState streams through a single Function1
 * class, with caseId 0 handled by handleListState and any other id by handlePreviewState.
 */
package com.prinorio.ui.detail.analysis;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class MatchAnalysisInGameDetailLambda implements Function1 {
    public final int caseId;
    public final MatchAnalysisInGameDetailFragment target;

    public MatchAnalysisInGameDetailLambda(MatchAnalysisInGameDetailFragment matchAnalysisInGameDetailFragment, int i) {
        this.caseId = i;
        this.target = matchAnalysisInGameDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches cast to UiState, so only the caseId decides which handler sees the state.
        switch (this.caseId) {
            case 0:
                return MatchAnalysisInGameDetailFragment.handleListState(this.target, (UiState) obj);
            default:
                return MatchAnalysisInGameDetailFragment.handlePreviewState(this.target, (UiState) obj);
        }
    }
}
