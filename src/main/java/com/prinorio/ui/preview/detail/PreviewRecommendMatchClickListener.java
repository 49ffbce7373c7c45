/*
 * Sends a view click to one of eight static handlers on the match fragment, chosen by the index
 * fixed at construction. Index 0 picks the betting-line next handler and index 1 the site-info
 * next handler. Indices 2 to 4 pick the betting-line content items, and 5 onward pick the
 * site-info content items.
 */
package com.prinorio.ui.preview.detail;

import android.view.View;

public final class PreviewRecommendMatchClickListener implements View.OnClickListener {
    public final int index;
    /**
     * The fragment whose static handlers receive every click from this listener; it is final, so
     * one listener always targets the same fragment.
     */
    public final PreviewRecommendMatchFragment fragment;

    public PreviewRecommendMatchClickListener(PreviewRecommendMatchFragment previewRecommendMatchFragment, int index) {
        this.index = index;
        this.fragment = previewRecommendMatchFragment;
    }

    @Override
    public final void onClick(View view) {
        int switchIndex = this.index;
        PreviewRecommendMatchFragment previewRecommendMatchFragment = this.fragment;
        switch (switchIndex) {
            case 0:
                PreviewRecommendMatchFragment.onBettingLineNextClick(previewRecommendMatchFragment, view);
                return;
            case 1:
                PreviewRecommendMatchFragment.onSiteInfoNextClick(previewRecommendMatchFragment, view);
                return;
            case 2:
                PreviewRecommendMatchFragment.onBettingLineFirstContentClick(previewRecommendMatchFragment, view);
                return;
            case 3:
                PreviewRecommendMatchFragment.onBettingLineSecondContentClick(previewRecommendMatchFragment, view);
                return;
            case 4:
                PreviewRecommendMatchFragment.onBettingLineThirdContentClick(previewRecommendMatchFragment, view);
                return;
            case 5:
                PreviewRecommendMatchFragment.onSiteInfoFirstContentClick(previewRecommendMatchFragment, view);
                return;
            case 6:
                PreviewRecommendMatchFragment.onSiteInfoSecondContentClick(previewRecommendMatchFragment, view);
                return;
            // Index 7 and any value outside 0 to 6, negative ones included, land here on the third
            // site-info content handler.
            default:
                PreviewRecommendMatchFragment.onSiteInfoThirdContentClick(previewRecommendMatchFragment, view);
                return;
        }
    }
}
