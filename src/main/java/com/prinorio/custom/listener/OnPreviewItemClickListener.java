/*
 * Declares four callbacks; two pass a Dialog, and one also passes a price, a ticket count and a
 * type.
 */
package com.prinorio.custom.listener;

import android.app.Dialog;

public interface OnPreviewItemClickListener {
    void onSampleViewClicked(Dialog dialog);
    void onFreeBallChargeClicked();
    void onPreviewBuyClicked(Dialog originalDialog, int schedulePrice, int ticketCount, int type);
    void onBallChargeClicked();
}
