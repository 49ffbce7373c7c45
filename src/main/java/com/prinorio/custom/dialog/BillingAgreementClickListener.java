/*
 * Routes a click on a billing agreement dialog's view to the dialog's confirm or cancel handler,
 * chosen by the selector fixed at construction.
 */
package com.prinorio.custom.dialog;

import android.view.View;

public final class BillingAgreementClickListener implements View.OnClickListener {
    public final int selector;
    public final BillingAgreementDialog dialog;

    public BillingAgreementClickListener(BillingAgreementDialog dialog, int selector) {
        this.selector = selector;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.selector) {
            case 0:
                BillingAgreementDialog.onConfirmClick(this.dialog, view);
                return;
            // Every selector except 0, including negative values, counts as cancel.
            default:
                BillingAgreementDialog.onCancelClick(this.dialog, view);
                return;
        }
    }
}
