/*
 * Adapts SettingFragmentViewModel handlers to a Kotlin Function1. The case id picks an error
 * handler for a Throwable (ids 0 and 2), a response handler for a BaseResponse (id 1), or the push
 * status handler for a GetPushStatusResult (any other id). ActionConsumer casts its function to
 * this class in its first three branches.
 */
package com.prinorio.ui.user.settings;

import com.prinorio.network.respone.BaseResponse;
import com.prinorio.network.respone.GetPushStatusResult;

import kotlin.jvm.functions.Function1;

public final class SettingFragmentViewModelCallback implements Function1 {
    public final int caseId;
    public final SettingFragmentViewModel viewModel;

    public SettingFragmentViewModelCallback(SettingFragmentViewModel settingFragmentViewModel, int i) {
        this.caseId = i;
        this.viewModel = settingFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return SettingFragmentViewModel.onFirstError(this.viewModel, (Throwable) obj);
            case 1:
                return SettingFragmentViewModel.onResponse(this.viewModel, (BaseResponse) obj);
            case 2:
                return SettingFragmentViewModel.onSecondError(this.viewModel, (Throwable) obj);
            default:
                return SettingFragmentViewModel.onPushStatusResult(this.viewModel, (GetPushStatusResult) obj);
        }
    }
}
