/*
 * Click listener for the analyst sport filter sheet, with one instance per option button chosen by
 * kind.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.View;

public final class AnalystSportsClickListener implements View.OnClickListener {
    public final int kind;
    public final AnalystSportsBottomSheet sheet;

    public AnalystSportsClickListener(AnalystSportsBottomSheet analystSportsBottomSheet, int n) {
        this.kind    = n;
        this.sheet = analystSportsBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 selects total, and 1 to 3 select soccer, baseball and basketball. Volleyball is
        // the default, reached by 4 or any other value outside 0 to 3.
        switch (this.kind) {
            default: {
                AnalystSportsBottomSheet.onVolleyballClick(this.sheet, view);
                return;
            }
            case 3: {
                AnalystSportsBottomSheet.onBasketballClick(this.sheet, view);
                return;
            }
            case 2: {
                AnalystSportsBottomSheet.onBaseballClick(this.sheet, view);
                return;
            }
            case 1: {
                AnalystSportsBottomSheet.onSoccerClick(this.sheet, view);
                return;
            }
            case 0: 
        }
        AnalystSportsBottomSheet.onTotalClick(this.sheet, view);
    }
}
