/*
 * Sends a click on a match-analysis content item to the PaidContentAdapter.OnActionListener
 * through a static handler. Code 0 uses the paid-content holder's onContentClicked, and every
 * other code uses the free holder's forwardContentClick.
 */
package com.prinorio.custom.viewholder;

import android.view.View;

import com.prinorio.custom.adapter.PaidContentAdapter;
import com.prinorio.model.MatchAnalysisContent;

public final class MatchAnalysisClickListener implements View.OnClickListener {

    // Selects which handler the click is forwarded to.
    public final int type;

    public MatchAnalysisClickListener(PaidContentAdapter.OnActionListener onActionListener, MatchAnalysisContent matchAnalysisContent, int i) {
        this.type = i;
        this.onActionListener = onActionListener;
        this.matchAnalysisContent = matchAnalysisContent;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        MatchAnalysisContent matchAnalysisContent = this.matchAnalysisContent;
        PaidContentAdapter.OnActionListener onActionListener = this.onActionListener;
        // Parallel to BettingLineContentClickListener: same listener type and argument order, but
        // a different content class and different holders.
        switch (i) {
            case 0:
                MatchAnalysisContentViewHolder.onContentClicked(onActionListener, matchAnalysisContent, view);
                return;
            default:
                MatchAnalysisFreeViewHolder.forwardContentClick(onActionListener, matchAnalysisContent, view);
                return;
        }
    }

    public final PaidContentAdapter.OnActionListener onActionListener;

    /**
     * Captured once, so every click on this instance passes this content item together with the
     * clicked View.
     */
    public final MatchAnalysisContent matchAnalysisContent;
}
