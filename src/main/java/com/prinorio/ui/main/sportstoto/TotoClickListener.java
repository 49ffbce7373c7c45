/*
 * Routes a View click to one of five static TotoFragment handlers, chosen by the selector passed
 * with the fragment at construction. One listener class therefore covers the toto-type, game-type
 * and selector buttons and both scroll shortcuts.
 */
package com.prinorio.ui.main.sportstoto;

import android.view.View;

public final class TotoClickListener implements View.OnClickListener {
    public final int selector;
    public final TotoFragment fragment;

    public TotoClickListener(TotoFragment fragment, int i) {
        this.selector = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                TotoFragment.onTotoTypeButtonClick(this.fragment, view);
                return;
            case 1:
                TotoFragment.onGameTypeButtonClick(this.fragment, view);
                return;
            case 2:
                TotoFragment.onSelectorButtonClick(this.fragment, view);
                return;
            case 3:
                TotoFragment.onScrollToTopClick(this.fragment, view);
                return;
            // Any selector other than 0–3 scrolls to the bottom.
            default:
                TotoFragment.onScrollToBottomClick(this.fragment, view);
        }
    }
}
