/*
 * Routes a dialog button click to one of four static handlers on CouponRegistrationActivity,
 * chosen by the integer given at construction, so one listener class can serve several dialogs of
 * that activity.
 */
package com.prinorio.ui.coupon;

import android.content.DialogInterface;

public final class CouponDialogClickListener implements DialogInterface.OnClickListener {
    public final int actionId;
    public final CouponRegistrationActivity activity;

    public CouponDialogClickListener(CouponRegistrationActivity couponRegistrationActivity, int i) {
        this.actionId = i;
        this.activity = couponRegistrationActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Ids 0, 1 and 2 each pick their own handler, and every other value, negative ones
        // included, falls to onRestartClick, so an unknown id is never left unhandled.
        switch (this.actionId) {
            case 0:
                CouponRegistrationActivity.onPositiveClick(this.activity, dialogInterface, i);
                return;
            case 1:
                CouponRegistrationActivity.onCompleteClick(this.activity, dialogInterface, i);
                return;
            case 2:
                CouponRegistrationActivity.onTwoButtonClick(this.activity, dialogInterface, i);
                return;
            default:
                CouponRegistrationActivity.onRestartClick(this.activity, dialogInterface, i);
                return;
        }
    }
}
