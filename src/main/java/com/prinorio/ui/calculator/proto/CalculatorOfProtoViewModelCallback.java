/*
 * Function1 adapter over CalculatorOfProtoViewModel whose construction-time type code routes one
 * argument to a single view-model handler. It covers the error paths for tab removal (0),
 * check-data saving (1) and sports requests (default), and the success path of a sports request
 * (2), which expects a MainTotoListResponse.
 */
package com.prinorio.ui.calculator.proto;

import com.prinorio.network.respone.list.MainTotoListResponse;

import kotlin.jvm.functions.Function1;

public final class CalculatorOfProtoViewModelCallback implements kotlin.jvm.functions.Function1 {
    public final int type;
    public final CalculatorOfProtoViewModel viewModel;

    public CalculatorOfProtoViewModelCallback(CalculatorOfProtoViewModel viewModel, int position) {
        type = position;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        // Codes 3 and above, and negative codes, all go to the sports-request error handler and
        // cast the argument to Throwable.
        switch (type) {
            case 0: {
                return CalculatorOfProtoViewModel.onRemoveTabError(viewModel, (Throwable) p1);
            }
            case 1: {
                return CalculatorOfProtoViewModel.onSaveCheckDataError(viewModel, (Throwable) p1);
            }
            case 2: {
                return CalculatorOfProtoViewModel.onRequestSportsSuccess(viewModel, (MainTotoListResponse) p1);
            }
            default: {
                return CalculatorOfProtoViewModel.onRequestSportsError(viewModel, (Throwable) p1);
            }
        }
    }
}
