/*
 * Maps selector values to SportsDialog's per-option click handlers so that nine buttons can share
 * one listener class. Selector 0 goes to onAllClicked, and 1 to 7 go to the specific handlers in
 * the order of the cases below.
 */
package com.prinorio.custom.dialog;

import android.view.View;

public final class SportsDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final SportsDialog dialog;

    public SportsDialogClickListener(SportsDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                SportsDialog.onAllClicked(this.dialog, view);
                return;
            case 1:
                SportsDialog.onScClicked(this.dialog, view);
                return;
            case 2:
                SportsDialog.onBsClicked(this.dialog, view);
                return;
            case 3:
                SportsDialog.onBkClicked(this.dialog, view);
                return;
            case 4:
                SportsDialog.onVlClicked(this.dialog, view);
                return;
            case 5:
                SportsDialog.onFtClicked(this.dialog, view);
                return;
            case 6:
                SportsDialog.onHkClicked(this.dialog, view);
                return;
            case 7:
                SportsDialog.onTnClicked(this.dialog, view);
                return;
            // Any value outside 0 to 7 reaches onEsClicked, so a new option needs its own case
            // above this default; a new selector number alone would land here.
            default:
                SportsDialog.onEsClicked(this.dialog, view);
                return;
        }
    }
}
