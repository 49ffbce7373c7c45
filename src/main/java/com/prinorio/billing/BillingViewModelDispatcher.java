/*
 * Routes one-argument response and error callbacks to static handlers on BillingViewModel, passing
 * the view model held since construction so each handler acts on that instance.
 */
package com.prinorio.billing;

import com.prinorio.network.respone.payment.PayCompleteResponse;

import kotlin.jvm.functions.Function1;

/**
 * Lambda dispatcher for BillingViewModel Function1 callbacks.
 * Forwards the argument to the handler selected by the case index.
 */
public final class BillingViewModelDispatcher implements Function1 {

    public final int caseIndex;
    public final BillingViewModel viewModel;

    public BillingViewModelDispatcher(BillingViewModel viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        // Index 1 expects a PayCompleteResponse and 0, 2 and 3 expect a Throwable; any index from
        // 4 up, or a negative one, reaches the re-credit key error handler.
        switch (caseIndex) {
            case 0:  return BillingViewModel.handlePayCompleteError(viewModel, (Throwable) p1);
            case 1:  return BillingViewModel.handlePendingCompleteResponse(viewModel, (PayCompleteResponse) p1);
            case 2:  return BillingViewModel.handlePendingCompleteError(viewModel, (Throwable) p1);
            case 3:  return BillingViewModel.handleCreditKeyError(viewModel, (Throwable) p1);
            default: return BillingViewModel.handleReCreditKeyError(viewModel, (Throwable) p1);
        }
    }
}
