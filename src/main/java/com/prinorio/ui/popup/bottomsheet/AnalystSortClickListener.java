/*
 * Serves as the single click listener class for the analyst sort sheet's options. The kind given
 * at construction picks which static sort handler runs, and the sheet is passed along with the
 * clicked view.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.View;

public final class AnalystSortClickListener implements View.OnClickListener {
    public final int kind;
    public final AnalystSortBottomSheet sheet;

    public AnalystSortClickListener(AnalystSortBottomSheet analystSortBottomSheet, int n) {
        this.kind    = n;
        this.sheet = analystSortBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 is recommend, 1 alphabetical and 2 total hit rate, while 3 to 5 are soccer,
        // baseball and basketball hit rate. Every value outside 0 to 5 ends in the volleyball
        // handler, so a new option needs its own case or the default will absorb it.
        switch (this.kind) {
            default: {
                AnalystSortBottomSheet.onVolleyballHitRateClick(this.sheet, view);
                return;
            }
            case 5: {
                AnalystSortBottomSheet.onBasketballHitRateClick(this.sheet, view);
                return;
            }
            case 4: {
                AnalystSortBottomSheet.onBaseballHitRateClick(this.sheet, view);
                return;
            }
            case 3: {
                AnalystSortBottomSheet.onSoccerHitRateClick(this.sheet, view);
                return;
            }
            case 2: {
                AnalystSortBottomSheet.onTotalHitRateClick(this.sheet, view);
                return;
            }
            case 1: {
                AnalystSortBottomSheet.onAlphabetClick(this.sheet, view);
                return;
            }
            case 0: 
        }
        AnalystSortBottomSheet.onRecommendClick(this.sheet, view);
    }
}
