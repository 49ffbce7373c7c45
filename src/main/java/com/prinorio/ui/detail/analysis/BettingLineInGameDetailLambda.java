/*
 * Wraps the success and error handlers of BettingLineInGameDetailViewModel as one Function1 type.
 * A caseId of 0 feeds a PreviewResponse to the response handler, and any other id feeds a
 * Throwable to the error handler.
 */
package com.prinorio.ui.detail.analysis;

import com.prinorio.network.respone.PreviewResponse;

import kotlin.jvm.functions.Function1;

public final class BettingLineInGameDetailLambda implements Function1 {
    public final int caseId;
    public final BettingLineInGameDetailViewModel target;

    public BettingLineInGameDetailLambda(BettingLineInGameDetailViewModel bettingLineInGameDetailViewModel, int i) {
        this.caseId = i;
        this.target = bettingLineInGameDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast runs before the handler does, so an argument of the wrong type for the chosen
        // case throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return BettingLineInGameDetailViewModel.onBettingLineResponse(this.target, (PreviewResponse) obj);
            default:
                return BettingLineInGameDetailViewModel.onBettingLineError(this.target, (Throwable) obj);
        }
    }
}
