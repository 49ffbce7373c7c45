/*
 * Lets one FreeRechargeHistoryViewModel act as both callbacks of a reward point load, with the
 * selector fixed at construction.
 */
package com.prinorio.ui.etc.freeRecharge;

import com.prinorio.network.respone.payment.RewardPointResponse;

import kotlin.jvm.functions.Function1;

// Routes to the view model's success or error callback, picked by selector.
public final class FreeRechargeHistoryCallback implements Function1 {
    public final int selector;
    public final FreeRechargeHistoryViewModel model;

    @Override
    public final Object invoke(Object obj) {
        // Selector 0 expects a RewardPointResponse. Every other value casts the argument to
        // Throwable, so a response passed there throws ClassCastException.
        switch (this.selector) {
            case 0:
                return FreeRechargeHistoryViewModel.onRewardPointLoaded(this.model, (RewardPointResponse) obj);
            default:
                return FreeRechargeHistoryViewModel.onRewardPointError(this.model, (Throwable) obj);
        }
    }

    public FreeRechargeHistoryCallback(FreeRechargeHistoryViewModel freeRechargeHistoryViewModel, int i) {
        this.selector = i;
        this.model = freeRechargeHistoryViewModel;
    }
}
