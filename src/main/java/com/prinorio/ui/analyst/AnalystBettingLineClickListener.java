/*
 * Forwards a view click to AnalystBettingLineContentFragment, to either the sports-chip handler or
 * the sort-chip handler, and passes the clicked view along.
 */
package com.prinorio.ui.analyst;

import android.view.View;

public final class AnalystBettingLineClickListener implements View.OnClickListener {
    /**
     * Index 0 means the sports chip; any other value means the sort chip, so a new chip type must
     * get its own case before default or it would run the sort handler.
     */
    public final int caseIndex;
    public final AnalystBettingLineContentFragment fragment;

    public AnalystBettingLineClickListener(AnalystBettingLineContentFragment analystBettingLineContentFragment, int i) {
        this.caseIndex = i;
        this.fragment = analystBettingLineContentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        AnalystBettingLineContentFragment analystBettingLineContentFragment = this.fragment;
        switch (i) {
            case 0:
                AnalystBettingLineContentFragment.onSportsChipClick(analystBettingLineContentFragment, view);
                return;
            default:
                AnalystBettingLineContentFragment.onSortChipClick(analystBettingLineContentFragment, view);
                return;
        }
    }
}
