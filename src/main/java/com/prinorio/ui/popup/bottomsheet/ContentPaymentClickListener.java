/*
 * Click listener for the content payment sheet's buttons, with each instance tied to the sheet and
 * a kind fixed when it is attached to a view.
 */
package com.prinorio.ui.popup.bottomsheet;

import android.view.View;

public final class ContentPaymentClickListener implements View.OnClickListener {
    public final int kind;
    public final ContentPaymentBottomSheet sheet;

    public ContentPaymentClickListener(ContentPaymentBottomSheet contentPaymentBottomSheet, int n) {
        this.kind    = n;
        this.sheet = contentPaymentBottomSheet;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 handles ball payment, 1 buy and 2 close, and every other value the sample button.
        // Adding a button therefore means adding a case ahead of the default.
        switch (this.kind) {
            default: {
                ContentPaymentBottomSheet.handleSampleClick(this.sheet, view);
                return;
            }
            case 2: {
                ContentPaymentBottomSheet.handleCloseClick(this.sheet, view);
                return;
            }
            case 1: {
                ContentPaymentBottomSheet.handleBuyClick(this.sheet, view);
                return;
            }
            case 0: 
        }
        ContentPaymentBottomSheet.handleBallPaymentClick(this.sheet, view);
    }
}
