/*
 * Wraps the fetch success and error handlers of ReasonForWithdrawalViewModel as Kotlin Function1
 * values, so they can be passed wherever a one-argument function is expected, with the case number
 * picking the handler.
 */
package com.prinorio.ui.user.settings.withdraw;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ReasonForWithdrawalViewModelCallback implements Function1 {
    // Selects which view model handler receives the argument
    public final int caseId;
    public final ReasonForWithdrawalViewModel viewModel;

    public ReasonForWithdrawalViewModelCallback(ReasonForWithdrawalViewModel reasonForWithdrawalViewModel, int i) {
        this.caseId = i;
        this.viewModel = reasonForWithdrawalViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                // Case 0 expects a List and any other case a Throwable; the list is cast raw, so
                // its element type is not checked here.
                return ReasonForWithdrawalViewModel.handleFetchSuccess(this.viewModel, (List) obj);
            default:
                return ReasonForWithdrawalViewModel.handleFetchError(this.viewModel, (Throwable) obj);
        }

    }
}
