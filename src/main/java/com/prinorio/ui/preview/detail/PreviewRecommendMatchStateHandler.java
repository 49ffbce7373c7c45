/*
 * Forwards a UiState to one of two state-change handlers on the match fragment, chosen by the
 * construction index. Index 0 goes to the betting-line handler and any other value to the
 * site-info handler. The handler's return value becomes the result of invoke.
 */
package com.prinorio.ui.preview.detail;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class PreviewRecommendMatchStateHandler implements Function1 {
    public final int index;
    public final PreviewRecommendMatchFragment fragment;

    public PreviewRecommendMatchStateHandler(PreviewRecommendMatchFragment previewRecommendMatchFragment, int index) {
        this.index = index;
        this.fragment = previewRecommendMatchFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchIndex = this.index;
        PreviewRecommendMatchFragment previewRecommendMatchFragment = this.fragment;
        switch (switchIndex) {
            case 0:
                return PreviewRecommendMatchFragment.onBettingLineStateChanged(previewRecommendMatchFragment, (UiState) obj);
            default:
                return PreviewRecommendMatchFragment.onSiteInfoStateChanged(previewRecommendMatchFragment, (UiState) obj);
        }
    }
}
