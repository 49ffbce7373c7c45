/*
 * Routes a dialog button press to one of four PickDetailActivity handlers, picked by the selector
 * given at construction, and passes the dialog and the which value on unchanged.
 */
package com.prinorio.ui.main.freepick.pickshare;

import android.content.DialogInterface;

public final class PickDetailDialogClickListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final PickDetailActivity activity;

    public PickDetailDialogClickListener(PickDetailActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Selectors 0, 1 and 2 map to the positive, negative and neutral handlers. Selector 3, any
        // larger value and any negative value all reach onDialogDismiss.
        switch (this.selector) {
            case 0:
                PickDetailActivity.onDialogPositive(this.activity, dialog, which);
                return;
            case 1:
                PickDetailActivity.onDialogNegative(this.activity, dialog, which);
                return;
            case 2:
                PickDetailActivity.onDialogNeutral(this.activity, dialog, which);
                return;
            default:
                PickDetailActivity.onDialogDismiss(this.activity, dialog, which);
                return;
        }
    }
}
