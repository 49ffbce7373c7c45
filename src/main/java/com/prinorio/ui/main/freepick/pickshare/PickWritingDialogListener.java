/*
 * Routes a button press on a PickWritingActivity alert dialog to one of three handlers by
 * selector, passing the dialog and the which value on unchanged.
 */
package com.prinorio.ui.main.freepick.pickshare;

import android.content.DialogInterface;

public final class PickWritingDialogListener implements DialogInterface.OnClickListener {
    public final int selector;
    public final PickWritingActivity activity;

    public PickWritingDialogListener(PickWritingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Selector 0 reaches onCertifyConfirm and 1 reaches onConfirmExit. Selector 2 and every
        // other value reach onCertifyDialogConfirm, so the two certify handlers are told apart
        // only by the selector.
        switch (this.selector) {
            case 0:
                PickWritingActivity.onCertifyConfirm(this.activity, dialog, which);
                return;
            case 1:
                PickWritingActivity.onConfirmExit(this.activity, dialog, which);
                return;
            default:
                PickWritingActivity.onCertifyDialogConfirm(this.activity, dialog, which);
        }
    }
}
