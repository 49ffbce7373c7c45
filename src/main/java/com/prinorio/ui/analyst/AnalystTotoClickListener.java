/*
 * Relays chip clicks from AnalystTotoContentFragment to its sports-chip handler or its
 * game-type-chip handler, with the clicked view as the argument.
 */
package com.prinorio.ui.analyst;

import android.view.View;

public final class AnalystTotoClickListener implements View.OnClickListener {
    /**
     * 0 selects the sports chip; every other index selects the game-type chip.
     */
    public final int caseIndex;
    public final AnalystTotoContentFragment fragment;

    public AnalystTotoClickListener(AnalystTotoContentFragment analystTotoContentFragment, int i) {
        this.caseIndex = i;
        this.fragment = analystTotoContentFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.caseIndex;
        AnalystTotoContentFragment analystTotoContentFragment = this.fragment;
        switch (i) {
            case 0:
                AnalystTotoContentFragment.onSportsChipClick(analystTotoContentFragment, view);
                return;
            default:
                AnalystTotoContentFragment.onGameTypeChipClick(analystTotoContentFragment, view);
                return;
        }
    }
}
