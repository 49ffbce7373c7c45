/*
 * Routes the filter sheet's two buttons through one listener class, where kind 0 resets and every
 * other kind confirms.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.View;

public final class AnalysisFilterClickListener implements View.OnClickListener {
    public final int kind;
    public final AnalysisFilterBottomSheet sheet;

    public AnalysisFilterClickListener(AnalysisFilterBottomSheet analysisFilterBottomSheet, int n) {
        this.kind    = n;
        this.sheet = analysisFilterBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // The test is non-zero rather than equal to 1, so a kind of 2 or -1 also triggers
        // onConfirmClick.
        if (this.kind != 0) {
            AnalysisFilterBottomSheet.onConfirmClick(this.sheet, view);
            return;
        }
        AnalysisFilterBottomSheet.onResetClick(this.sheet, view);
    }
}
