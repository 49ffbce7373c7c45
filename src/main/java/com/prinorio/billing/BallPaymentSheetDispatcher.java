/*
 * Routes one-argument callbacks from BallPaymentBottomSheet, both view clicks and UI state
 * updates, to static handlers that take the sheet as their first argument. The sheet and the index
 * are fixed at construction. invoke casts the raw argument to the type its case expects before
 * forwarding it.
 */
package com.prinorio.billing;

import android.view.View;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

/**
 * Lambda dispatcher for Function1 listeners in BallPaymentBottomSheet.
 * Forwards the argument to the handler selected by the case index.
 */
public final class BallPaymentSheetDispatcher implements Function1 {

    public final int caseIndex;
    public final BallPaymentBottomSheet sheet;

    public BallPaymentSheetDispatcher(BallPaymentBottomSheet sheet, int caseIndex) {
        this.caseIndex = caseIndex;
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object p1) {
        // The cast must match what the caller passes: a View sent to a state case such as 0 throws
        // ClassCastException before the handler runs. Indexes 0 to 12 are named, while 13 or any
        // other value reaches the close handler. invoke returns whatever the chosen handler
        // returns.
        switch (caseIndex) {
            case 0:  return BallPaymentBottomSheet.onCreditKeyState(sheet, (UiState) p1);
            case 1:  return BallPaymentBottomSheet.onFreeRechargeClick(sheet, (View) p1);
            case 2:  return BallPaymentBottomSheet.onCouponClick(sheet, (View) p1);
            case 3:  return BallPaymentBottomSheet.onBallTenClick(sheet, (View) p1);
            case 4:  return BallPaymentBottomSheet.onBallThirtyClick(sheet, (View) p1);
            case 5:  return BallPaymentBottomSheet.onBallFiftyClick(sheet, (View) p1);
            case 6:  return BallPaymentBottomSheet.onBallHundredClick(sheet, (View) p1);
            case 7:  return BallPaymentBottomSheet.onBallThreeHundredClick(sheet, (View) p1);
            case 8:  return BallPaymentBottomSheet.onBallFiveHundredClick(sheet, (View) p1);
            case 9:  return BallPaymentBottomSheet.onReCreditKeyState(sheet, (UiState) p1);
            case 10: return BallPaymentBottomSheet.onPayCompleteState(sheet, (UiState) p1);
            case 11: return BallPaymentBottomSheet.onPayCompleteFourState(sheet, (UiState) p1);
            case 12: return BallPaymentBottomSheet.onBuyPointChanged(sheet, (Integer) p1);
            default: return BallPaymentBottomSheet.onCloseClick(sheet, (View) p1);
        }
    }
}
