/*
 * Sends a click to CheckBoxDialog's confirm handler when the selector is 0 and to its cancel
 * handler otherwise, handing over the stored dialog and the clicked view.
 */
package com.prinorio.custom.dialog;

import android.view.View;

public final class CheckBoxDialogClickListener implements View.OnClickListener {
    public final int selector;
    public final CheckBoxDialog dialog;

    public CheckBoxDialogClickListener(CheckBoxDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                CheckBoxDialog.onConfirmClick(this.dialog, view);
                return;
            // The default branch covers every nonzero selector.
            default:
                CheckBoxDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
