/*
 * Turns the success and failure handlers for betting-line data in
 * AnalystBettingLineContentViewModel into Function1 callbacks: an instance built with index 0
 * receives an AnalystDetailResponse, and one built with any other index receives the Throwable.
 */
package com.prinorio.ui.analyst;

import com.prinorio.network.respone.AnalystDetailResponse;

import kotlin.jvm.functions.Function1;

public final class AnalystBettingLineViewModelCallback implements Function1 {
    public final int caseIndex;
    public final AnalystBettingLineContentViewModel viewModel;

    public AnalystBettingLineViewModelCallback(AnalystBettingLineContentViewModel analystBettingLineContentViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = analystBettingLineContentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The index must match the argument: passing a response to an instance not built with 0
        // fails at the Throwable cast.
        int i = this.caseIndex;
        AnalystBettingLineContentViewModel analystBettingLineContentViewModel = this.viewModel;
        switch (i) {
            case 0:
                return AnalystBettingLineContentViewModel.handleBettingLineResponse(analystBettingLineContentViewModel, (AnalystDetailResponse) obj);
            default:
                return AnalystBettingLineContentViewModel.handleBettingLineError(analystBettingLineContentViewModel, (Throwable) obj);
        }
    }
}
