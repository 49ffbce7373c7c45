/*
 * Lets the payment sheet observe UI state and purchase requests through one Function1 class, with
 * invoke casting the argument to what the chosen handler needs.
 */
package com.prinorio.ui.popup.bottomsheet;

import com.prinorio.custom.state.UiState;
import com.prinorio.model.PaidContent;

import kotlin.jvm.functions.Function1;

public final class ContentPaymentStateFunction implements Function1 {
    public final int kind;
    public final ContentPaymentBottomSheet sheet;

    public ContentPaymentStateFunction(ContentPaymentBottomSheet contentPaymentBottomSheet, int n) {
        this.kind    = n;
        this.sheet = contentPaymentBottomSheet;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 takes the ball balance state and kind 1 the read key state, both as UiState. Any
        // other kind expects a PaidContent and asks the sheet to purchase it.
        switch (this.kind) {
            default: {
                return ContentPaymentBottomSheet.requestPurchaseFor(this.sheet, (PaidContent)object);
            }
            case 1: {
                return ContentPaymentBottomSheet.handleReadKeyState(this.sheet, (UiState)object);
            }
            case 0: 
        }
        return ContentPaymentBottomSheet.handleMyBallState(this.sheet, (UiState)object);
    }
}
