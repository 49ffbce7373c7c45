/*
 * Lets MatchAnalysisContentFragment observe four streams through one Kotlin function class. The
 * selector picks both the handler and the cast applied to the incoming value. Selectors 0 and 1
 * expect a UiState for content and preview state, 2 expects a List for the league list, and any
 * other value a List for the global league list.
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.custom.state.UiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MatchAnalysisStateCallback implements Function1 {
    public final int selector;
    public final MatchAnalysisContentFragment fragment;

    public MatchAnalysisStateCallback(MatchAnalysisContentFragment matchAnalysisContentFragment, int i) {
        this.selector = i;
        this.fragment = matchAnalysisContentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        MatchAnalysisContentFragment matchAnalysisContentFragment = this.fragment;
        switch (i) {
            case 0:
                return MatchAnalysisContentFragment.onContentStateChanged$lambda$18(matchAnalysisContentFragment, (UiState) obj);
            case 1:
                return MatchAnalysisContentFragment.onPreviewStateChanged$lambda$24(matchAnalysisContentFragment, (UiState) obj);
            case 2:
                // This is a raw List cast, so the element type is not checked here.
                return MatchAnalysisContentFragment.onLeagueListChanged$lambda$30(matchAnalysisContentFragment, (List) obj);
            default:
                return MatchAnalysisContentFragment.onGlobalLeagueListChanged$lambda$31(matchAnalysisContentFragment, (List) obj);
        }
    }
}
