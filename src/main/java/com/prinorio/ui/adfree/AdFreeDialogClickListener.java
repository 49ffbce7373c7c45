/*
 * Serves as the click listener for two dialog buttons. It passes the captured AlertDialog and the
 * clicked view to the close handler for index 0, or to the cancel handler for any other index.
 */
package com.prinorio.ui.adfree;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class AdFreeDialogClickListener implements android.view.View.OnClickListener {
    public final int caseIndex;
    /**
     * Captured at construction, so the listener must be built after the dialog exists and acts on
     * that one instance.
     */
    public final AlertDialog dialog;

    public AdFreeDialogClickListener(AlertDialog alertDialog, int i) {
        this.caseIndex = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                BuyAdFreeBuyDialogFragment.onCloseDialogClick(this.dialog, view);
                return;
            default:
                BuyAdFreeBuyDialogFragment.onCancelDialogClick(this.dialog, view);
                return;
        }
    }
}
