/*
 * Wraps a PushViewModel and a case id as a Kotlin Function1, so fifteen branches can each forward
 * one callback to its own static handler on that view model. Most branches expect a Throwable. Ids
 * 7 and 9 expect a PushConfigRegistModel and id 11 a GetPushStatusResult, so the argument must
 * match the id or the cast throws ClassCastException. The handler's return value is passed back
 * unchanged.
 */
package com.prinorio.ui.user.settings;

import com.prinorio.model.pushconfig.PushConfigRegistModel;
import com.prinorio.network.respone.GetPushStatusResult;

import kotlin.jvm.functions.Function1;

public final class PushViewModelErrorHandler implements Function1 {
    /**
     * Any value outside 0 to 13 reaches the default branch and onTwelfthError.
     */
    public final int caseId;
    public final PushViewModel viewModel;

    public PushViewModelErrorHandler(PushViewModel pushViewModel, int i) {
        this.caseId = i;
        this.viewModel = pushViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: an instance built with id 9 casts its argument to PushConfigRegistModel and
        // returns PushViewModel.onSecondConfigResult(viewModel, model).
        switch (this.caseId) {
            case 0:
                return PushViewModel.onFirstError(this.viewModel, (Throwable) obj);
            case 1:
                return PushViewModel.onSecondError(this.viewModel, (Throwable) obj);
            case 2:
                return PushViewModel.onThirdError(this.viewModel, (Throwable) obj);
            case 3:
                return PushViewModel.onFourthError(this.viewModel, (Throwable) obj);
            case 4:
                return PushViewModel.onFifthError(this.viewModel, (Throwable) obj);
            case 5:
                return PushViewModel.onSixthError(this.viewModel, (Throwable) obj);
            case 6:
                return PushViewModel.onSeventhError(this.viewModel, (Throwable) obj);
            case 7:
                return PushViewModel.onFirstConfigResult(this.viewModel, (PushConfigRegistModel) obj);
            case 8:
                return PushViewModel.onEighthError(this.viewModel, (Throwable) obj);
            case 9:
                return PushViewModel.onSecondConfigResult(this.viewModel, (PushConfigRegistModel) obj);
            case 10:
                return PushViewModel.onNinthError(this.viewModel, (Throwable) obj);
            case 11:
                return PushViewModel.onPushStatusResult(this.viewModel, (GetPushStatusResult) obj);
            case 12:
                return PushViewModel.onTenthError(this.viewModel, (Throwable) obj);
            case 13:
                return PushViewModel.onEleventhError(this.viewModel, (Throwable) obj);
            default:
                return PushViewModel.onTwelfthError(this.viewModel, (Throwable) obj);
        }
    }
}
