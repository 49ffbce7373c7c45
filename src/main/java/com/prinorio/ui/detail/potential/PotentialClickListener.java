/*
 * Routes View clicks to one of seven PotentialAnalysisActivity static handlers, chosen by the kind
 * given at construction. The handler receives the activity and the clicked view.
 */
package com.prinorio.ui.detail.potential;

import android.view.View;

public final class PotentialClickListener implements View.OnClickListener {
    public final int kind;
    public final PotentialAnalysisActivity activity;

    public PotentialClickListener(PotentialAnalysisActivity potentialAnalysisActivity, int kind) {
        this.kind = kind;
        this.activity = potentialAnalysisActivity;
    }

    @Override
    public final void onClick(View v) {
        // Kinds 0 to 5 each map to one named handler. Any other value, including negatives, falls
        // to onPrimaryClick, so an unlisted kind still reaches a handler and never throws here.
        switch (this.kind) {
            case 0:
                PotentialAnalysisActivity.handleSetupClick13(this.activity, v);
                return;
            case 1:
                PotentialAnalysisActivity.handleSetupClick14(this.activity, v);
                return;
            case 2:
                PotentialAnalysisActivity.onSecondaryClick(this.activity, v);
                return;
            case 3:
                PotentialAnalysisActivity.handleSetupClick9(this.activity, v);
                return;
            case 4:
                PotentialAnalysisActivity.handleSetupClick10(this.activity, v);
                return;
            case 5:
                PotentialAnalysisActivity.handleSetupClick11(this.activity, v);
                return;
            default:
                PotentialAnalysisActivity.onPrimaryClick(this.activity, v);
                return;
        }
    }
}
