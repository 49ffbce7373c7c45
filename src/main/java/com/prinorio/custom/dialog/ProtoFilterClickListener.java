/*
 * Routes clicks on a ProtoFilterDialog to its reset, confirm or cancel handler according to the
 * selector given at construction, with the dialog and the clicked view as arguments.
 */
package com.prinorio.custom.dialog;

import android.view.View;

public final class ProtoFilterClickListener implements View.OnClickListener {
    public final int selector;
    public final ProtoFilterDialog dialog;

    public ProtoFilterClickListener(ProtoFilterDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                ProtoFilterDialog.onResetClick(this.dialog, view);
                return;
            case 1:
                ProtoFilterDialog.onConfirmClick(this.dialog, view);
                return;
            // Cancel is the fallback for every selector except 0 and 1.
            default:
                ProtoFilterDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
