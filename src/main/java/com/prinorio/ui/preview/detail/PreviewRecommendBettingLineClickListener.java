/*
 * Sends a view click to one of four static click handlers on the fragment, selected by the index
 * passed when the listener is built, so one class can serve several buttons. The clicked view is
 * passed through as it arrives.
 */
package com.prinorio.ui.preview.detail;

import android.view.View;

public final class PreviewRecommendBettingLineClickListener implements View.OnClickListener {
    public final int index;
    public final PreviewRecommendBettingLineFragment fragment;

    public PreviewRecommendBettingLineClickListener(PreviewRecommendBettingLineFragment previewRecommendBettingLineFragment, int index) {
        this.index = index;
        this.fragment = previewRecommendBettingLineFragment;
    }

    @Override
    public final void onClick(View view) {
        int switchIndex = this.index;
        PreviewRecommendBettingLineFragment previewRecommendBettingLineFragment = this.fragment;
        switch (switchIndex) {
            case 0:
                PreviewRecommendBettingLineFragment.onNextClick(previewRecommendBettingLineFragment, view);
                return;
            case 1:
                PreviewRecommendBettingLineFragment.onFirstContentClick(previewRecommendBettingLineFragment, view);
                return;
            case 2:
                PreviewRecommendBettingLineFragment.onSecondContentClick(previewRecommendBettingLineFragment, view);
                return;
            // Indices other than 0, 1 and 2 all reach the third-content handler, for example both
            // index 3 and index 7.
            default:
                PreviewRecommendBettingLineFragment.onThirdContentClick(previewRecommendBettingLineFragment, view);
                return;
        }
    }
}
