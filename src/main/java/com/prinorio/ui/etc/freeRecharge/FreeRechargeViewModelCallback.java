/*
 * Lets one FreeRechargeViewModel act as four callbacks: a success and error pair for exchanges and
 * another for reward points. FreeRechargeConsumer casts its function to this type for its cases 0
 * to 3.
 */
package com.prinorio.ui.etc.freeRecharge;

import com.prinorio.network.respone.payment.ExchangePointResponse;
import com.prinorio.network.respone.payment.RewardPointResponse;

import kotlin.jvm.functions.Function1;

// Routes to one of the view model's callbacks, picked by selector.
public final class FreeRechargeViewModelCallback implements Function1 {
    public final int selector;
    public final FreeRechargeViewModel model;

    @Override
    public final Object invoke(Object obj) {
        // Even selectors carry results and odd ones carry Throwables. Values above 3 or below 0
        // fall through to the reward point error handler.
        switch (this.selector) {
            case 0:
                return FreeRechargeViewModel.onExchangePointSuccess(this.model, (ExchangePointResponse) obj);
            case 1:
                return FreeRechargeViewModel.onExchangePointError(this.model, (Throwable) obj);
            case 2:
                return FreeRechargeViewModel.onRewardPointLoaded(this.model, (RewardPointResponse) obj);
            default:
                return FreeRechargeViewModel.onRewardPointError(this.model, (Throwable) obj);
        }
    }

    public FreeRechargeViewModelCallback(FreeRechargeViewModel freeRechargeViewModel, int i) {
        this.selector = i;
        this.model = freeRechargeViewModel;
    }
}
