/*
 * Dispatches clicks within RoundSelectorView to its static handlers for previous, next, or opening
 * the game selector. The choice is made by an int code set at construction.
 */
package com.prinorio.custom.view;

import android.view.View;

public final class RoundSelectorClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    public RoundSelectorClickListener(RoundSelectorView roundSelectorView, int i) {
        this.type = i;
        this.roundSelectorView = roundSelectorView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        RoundSelectorView roundSelectorView = this.roundSelectorView;
        // 0 calls onPrevClick and 1 calls onNextClick; all other codes, e.g. 2, open the selector
        // through the default branch.
        switch (i) {
            case 0:
                RoundSelectorView.onPrevClick(roundSelectorView, view);
                return;
            case 1:
                RoundSelectorView.onNextClick(roundSelectorView, view);
                return;
            default:
                RoundSelectorView.openGameSelector(roundSelectorView, view);
                return;
        }
    }

    public final RoundSelectorView roundSelectorView;
}
