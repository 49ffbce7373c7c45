package com.prinorio.billing;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Lambda dispatcher for ActivityResultCallback in BallPaymentBottomSheet.
 * Forwards the result to the handler selected by the case index.
 */
public final class BallPaymentResultDispatcher implements ActivityResultCallback {

    public final int caseIndex;
    public final BallPaymentBottomSheet sheet;

    public BallPaymentResultDispatcher(BallPaymentBottomSheet sheet, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheet = sheet;
    }

    @Override
    public void onActivityResult(Object p1) {
        // Only 0 routes to the coupon result; every other index, not just 1, goes to the
        // past-content handler. Both cases cast p1 to ActivityResult.
        switch (caseIndex) {
            case 0:  BallPaymentBottomSheet.onCouponResult(sheet, (ActivityResult) p1); break;
            default: BallPaymentBottomSheet.onPastContentResult(sheet, (ActivityResult) p1); break;
        }
    }
}
