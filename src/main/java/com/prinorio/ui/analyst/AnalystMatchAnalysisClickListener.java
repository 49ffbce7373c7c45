/*
 * Dispatches clicks on the match-analysis fragment's filter chips to one of three fragment
 * handlers (proto, sports or league), chosen by the index given at construction, and passes the
 * clicked view through.
 */
package com.prinorio.ui.analyst;

import android.view.View;

public final class AnalystMatchAnalysisClickListener implements View.OnClickListener {
    /**
     * 0 is the proto chip, 1 the sports chip, and any other value the league chip; a new case has
     * to be inserted before default to avoid reaching the league handler.
     */
    public final int caseIndex;
    public final AnalystMatchAnalysisContentFragment fragment;

    public AnalystMatchAnalysisClickListener(AnalystMatchAnalysisContentFragment analystMatchAnalysisContentFragment, int i) {
        this.caseIndex = i;
        this.fragment = analystMatchAnalysisContentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        AnalystMatchAnalysisContentFragment analystMatchAnalysisContentFragment = this.fragment;
        switch (i) {
            case 0:
                AnalystMatchAnalysisContentFragment.onProtoChipClick(analystMatchAnalysisContentFragment, view);
                return;
            case 1:
                AnalystMatchAnalysisContentFragment.onSportsChipClick(analystMatchAnalysisContentFragment, view);
                return;
            default:
                AnalystMatchAnalysisContentFragment.onLeagueChipClick(analystMatchAnalysisContentFragment, view);
                return;
        }
    }
}
