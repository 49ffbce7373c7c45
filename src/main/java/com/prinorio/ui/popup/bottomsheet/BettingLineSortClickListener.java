/*
 * Two-way click listener for the betting line sort sheet, where kind 0 sorts by date and any other
 * kind by rate.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.View;

public final class BettingLineSortClickListener implements View.OnClickListener {
    public final int kind;
    public final BettingLineSortBottomSheet sheet;

    public BettingLineSortClickListener(BettingLineSortBottomSheet bettingLineSortBottomSheet, int n) {
        this.kind    = n;
        this.sheet = bettingLineSortBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // The check is non-zero rather than equal to 1, so every value besides 0 maps to
        // onRateClick.
        if (this.kind != 0) {
            BettingLineSortBottomSheet.onRateClick(this.sheet, view);
            return;
        }
        BettingLineSortBottomSheet.onDateClick(this.sheet, view);
    }
}
