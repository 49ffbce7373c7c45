/*
 * Routes a BaseResponse from the join flow's network calls to the matching JoinViewModel callback,
 * so one function class covers the nickname, id and email checks and the final join.
 */
package com.prinorio.ui.user.login;

import com.prinorio.network.respone.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class JoinViewModelResponseHandler implements Function1 {
    public final int type;
    public final JoinViewModel viewModel;

    public JoinViewModelResponseHandler(JoinViewModel joinViewModel, int i) {
        this.type = i;
        this.viewModel = joinViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch casts to BaseResponse, so only the code decides the meaning: 0 nickname
        // check, 1 id check, 2 join, and any other value email check.
        switch (this.type) {
            case 0:
                return JoinViewModel.onNickNameCheckResponse(this.viewModel, (BaseResponse) obj);
            case 1:
                return JoinViewModel.onIdCheckResponse(this.viewModel, (BaseResponse) obj);
            case 2:
                return JoinViewModel.onJoinResponse(this.viewModel, (BaseResponse) obj);
            default:
                return JoinViewModel.onEmailCheckResponse(this.viewModel, (BaseResponse) obj);
        }
    }
}
