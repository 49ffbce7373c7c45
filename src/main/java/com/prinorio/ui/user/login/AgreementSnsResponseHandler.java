/*
 * Adapts AgreementSNSViewModel's result callbacks to a Kotlin one-argument function, so one class
 * can be passed as the join response, integration login response or error callback, depending on
 * its type code.
 */
package com.prinorio.ui.user.login;

import com.prinorio.network.respone.BaseResponse;
import com.prinorio.network.respone.user.IntegrationLoginResponse;

import kotlin.jvm.functions.Function1;

public final class AgreementSnsResponseHandler implements Function1 {
    public final int type;
    public final AgreementSNSViewModel viewModel;

    public AgreementSnsResponseHandler(AgreementSNSViewModel agreementSNSViewModel, int i) {
        this.type = i;
        this.viewModel = agreementSNSViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Type 0 casts the argument to BaseResponse, 1 to IntegrationLoginResponse, and every
        // other value treats it as a Throwable; a mismatched argument fails with
        // ClassCastException.
        switch (this.type) {
            case 0:
                return AgreementSNSViewModel.onJoinResponse(this.viewModel, (BaseResponse) obj);
            case 1:
                return AgreementSNSViewModel.onIntegrationLoginResponse(this.viewModel, (IntegrationLoginResponse) obj);
            default:
                return AgreementSNSViewModel.onRequestError(this.viewModel, (Throwable) obj);
        }
    }
}
