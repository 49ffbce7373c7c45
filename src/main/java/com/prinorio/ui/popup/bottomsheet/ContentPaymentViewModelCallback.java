/*
 * Adapts the payment view model's two network calls, the preview purchase and the ball balance
 * lookup, into Function1 callbacks, each bound to the model and a kind.
 */
package com.prinorio.ui.popup.bottomsheet;

import com.prinorio.network.respone.payment.BuyContentsResponse;
import com.prinorio.network.respone.user.MyBallResponse;

import kotlin.jvm.functions.Function1;

public final class ContentPaymentViewModelCallback implements Function1 {
    public final int kind;
    public final ContentPaymentBottomSheetViewModel model;

    public ContentPaymentViewModelCallback(ContentPaymentBottomSheetViewModel contentPaymentBottomSheetViewModel, int n) {
        this.kind    = n;
        this.model = contentPaymentBottomSheetViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 forwards a BuyContentsResponse and kind 1 the purchase Throwable. Kind 2 forwards
        // a MyBallResponse, and any other value the balance Throwable. Success and error never
        // share a kind, so the caller must pick the kind that matches the stream it subscribes to.
        switch (this.kind) {
            default: {
                return ContentPaymentBottomSheetViewModel.onMyBallError(this.model, (Throwable)object);
            }
            case 2: {
                return ContentPaymentBottomSheetViewModel.onMyBallResponse(this.model, (MyBallResponse)object);
            }
            case 1: {
                return ContentPaymentBottomSheetViewModel.onBuyPreviewError(this.model, (Throwable)object);
            }
            case 0: 
        }
        return ContentPaymentBottomSheetViewModel.onBuyPreviewResponse(this.model, (BuyContentsResponse)object);
    }
}
