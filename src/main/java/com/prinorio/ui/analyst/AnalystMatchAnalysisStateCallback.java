/*
 * Adapts four AnalystMatchAnalysisContentFragment handlers to Function1 so they can be passed as
 * observers. Two take a UiState (content state and preview-detail state), and two take a List (the
 * league list and the global league list). The constructor's index chooses the handler, and invoke
 * returns its result.
 */
package com.prinorio.ui.analyst;

import com.prinorio.custom.state.UiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AnalystMatchAnalysisStateCallback implements Function1 {
    /**
     * Cases 0 and default take a UiState, and cases 1 and 2 take a List; an argument of the wrong
     * type for the chosen case fails at the cast.
     */
    public final int caseIndex;
    public final AnalystMatchAnalysisContentFragment fragment;

    public AnalystMatchAnalysisStateCallback(AnalystMatchAnalysisContentFragment analystMatchAnalysisContentFragment, int i) {
        this.caseIndex = i;
        this.fragment = analystMatchAnalysisContentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        AnalystMatchAnalysisContentFragment analystMatchAnalysisContentFragment = this.fragment;
        switch (i) {
            case 0:
                return AnalystMatchAnalysisContentFragment.onContentStateChanged(analystMatchAnalysisContentFragment, (UiState) obj);
            case 1:
                return AnalystMatchAnalysisContentFragment.onLeagueListChanged(analystMatchAnalysisContentFragment, (List) obj);
            case 2:
                return AnalystMatchAnalysisContentFragment.onGlobalLeagueListChanged(analystMatchAnalysisContentFragment, (List) obj);
            default:
                return AnalystMatchAnalysisContentFragment.onPreviewDetailStateChanged(analystMatchAnalysisContentFragment, (UiState) obj);
        }
    }
}
