/*
 * Exposes three AnalystTotoContentFragment handlers as Function1 callbacks: state and
 * preview-detail changes arrive as a UiState, and the game-category list arrives as a List. The
 * index from the constructor picks one, and invoke returns the handler's result.
 */
package com.prinorio.ui.analyst;

import com.prinorio.custom.state.UiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AnalystTotoStateCallback implements Function1 {
    /**
     * 0 is onStateChanged and 1 is onGameCategoryListChanged; any other value is
     * onPreviewDetailChanged.
     */
    public final int caseIndex;
    public final AnalystTotoContentFragment fragment;

    public AnalystTotoStateCallback(AnalystTotoContentFragment analystTotoContentFragment, int i) {
        this.caseIndex = i;
        this.fragment = analystTotoContentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        AnalystTotoContentFragment analystTotoContentFragment = this.fragment;
        switch (i) {
            case 0:
                return AnalystTotoContentFragment.onStateChanged(analystTotoContentFragment, (UiState) obj);
            case 1:
                return AnalystTotoContentFragment.onGameCategoryListChanged(analystTotoContentFragment, (List) obj);
            default:
                return AnalystTotoContentFragment.onPreviewDetailChanged(analystTotoContentFragment, (UiState) obj);
        }
    }
}
