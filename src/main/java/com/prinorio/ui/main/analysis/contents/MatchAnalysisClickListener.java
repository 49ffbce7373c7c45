/*
 * Sends clicks on MatchAnalysisContentFragment's chips to a static handler chosen by the selector
 * passed at construction. Selector 0 reaches the proto chip, 1 the sports chip, and any other
 * value the league chip.
 */
package com.prinorio.ui.main.analysis.contents;

import android.view.View;

public final class MatchAnalysisClickListener implements View.OnClickListener {
    public final int selector;
    public final MatchAnalysisContentFragment fragment;

    public MatchAnalysisClickListener(MatchAnalysisContentFragment matchAnalysisContentFragment, int i) {
        this.selector = i;
        this.fragment = matchAnalysisContentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        MatchAnalysisContentFragment matchAnalysisContentFragment = this.fragment;
        switch (i) {
            case 0:
                MatchAnalysisContentFragment.onProtoChipClick$lambda$8(matchAnalysisContentFragment, view);
                return;
            case 1:
                MatchAnalysisContentFragment.onSportsChipClick$lambda$6(matchAnalysisContentFragment, view);
                return;
            // The default covers every selector besides 0 and 1, so 2 and 5 both reach the league
            // chip handler.
            default:
                MatchAnalysisContentFragment.onLeagueChipClick$lambda$10(matchAnalysisContentFragment, view);
                return;
        }
    }
}
