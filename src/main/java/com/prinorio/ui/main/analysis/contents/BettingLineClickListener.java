/*
 * Routes a view click to one of two static handlers on BettingLineContentFragment. The integer
 * given at construction picks the handler, so one listener class can serve several buttons.
 */
package com.prinorio.ui.main.analysis.contents;

import android.view.View;

public final class BettingLineClickListener implements View.OnClickListener {
    public final int selector;
    public final BettingLineContentFragment fragment;

    public BettingLineClickListener(BettingLineContentFragment bettingLineContentFragment, int i) {
        this.selector = i;
        this.fragment = bettingLineContentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        BettingLineContentFragment bettingLineContentFragment = this.fragment;
        switch (i) {
            case 0:
                BettingLineContentFragment.onSportsChipClick$lambda$3(bettingLineContentFragment, view);
                return;
            // Every selector other than 0 lands here. A value of 1, 2 or a negative number all
            // take the sort bottom sheet path.
            default:
                BettingLineContentFragment.showSortBottomSheet$lambda$11$lambda$6(bettingLineContentFragment, view);
                return;
        }
    }
}
