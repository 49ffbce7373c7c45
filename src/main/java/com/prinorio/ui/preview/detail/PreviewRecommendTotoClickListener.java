/*
 * Sends a view click to one of four static handlers on the toto fragment, chosen by the index
 * fixed at construction. Index 0 is for the next button, and 1 and 2 are for the first and second
 * content items.
 */
package com.prinorio.ui.preview.detail;

import android.view.View;

public final class PreviewRecommendTotoClickListener implements View.OnClickListener {
    public final int index;
    public final PreviewRecommendTotoFragment fragment;

    public PreviewRecommendTotoClickListener(PreviewRecommendTotoFragment previewRecommendTotoFragment, int index) {
        this.index = index;
        this.fragment = previewRecommendTotoFragment;
    }

    @Override
    public final void onClick(View view) {
        int switchIndex = this.index;
        PreviewRecommendTotoFragment previewRecommendTotoFragment = this.fragment;
        switch (switchIndex) {
            case 0:
                PreviewRecommendTotoFragment.onNextButtonClick(previewRecommendTotoFragment, view);
                return;
            case 1:
                PreviewRecommendTotoFragment.onFirstContentClick(previewRecommendTotoFragment, view);
                return;
            case 2:
                PreviewRecommendTotoFragment.onSecondContentClick(previewRecommendTotoFragment, view);
                return;
            // Index 3 and every other value outside 0 to 2 reach the third-content handler.
            default:
                PreviewRecommendTotoFragment.onThirdContentClick(previewRecommendTotoFragment, view);
                return;
        }
    }
}
