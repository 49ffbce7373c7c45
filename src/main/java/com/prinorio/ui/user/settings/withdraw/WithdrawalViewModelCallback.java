/*
 * Turns WithdrawalViewModel's response and error handlers into Kotlin Function1 objects; case 0
 * receives a BaseResponse and any other case a Throwable.
 */
package com.prinorio.ui.user.settings.withdraw;

import com.prinorio.network.respone.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class WithdrawalViewModelCallback implements Function1 {
    // Selects which view model handler receives the argument
    public final int caseId;
    public final WithdrawalViewModel viewModel;

    public WithdrawalViewModelCallback(WithdrawalViewModel withdrawalViewModel, int i) {
        this.caseId = i;
        this.viewModel = withdrawalViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // invoke returns the handler's own result unchanged, so the caller gets whatever value the
        // view model method produces.
        switch (this.caseId) {
            case 0:
                return WithdrawalViewModel.onWithdrawResponse(this.viewModel, (BaseResponse) obj);
            default:
                return WithdrawalViewModel.onWithdrawError(this.viewModel, (Throwable) obj);
        }

    }
}
