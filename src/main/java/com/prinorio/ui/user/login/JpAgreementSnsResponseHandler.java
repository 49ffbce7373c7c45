/*
 * Adapts JpAgreementSNViewModel's callbacks for the join request and the integration login
 * request, each with a success and an error path, into one Kotlin function class.
 * ConsumerDispatcher casts its function to this class in its cases 4 to 7.
 */
package com.prinorio.ui.user.login;

import com.prinorio.network.respone.BaseResponse;
import com.prinorio.network.respone.user.IntegrationLoginResponse;

import kotlin.jvm.functions.Function1;

public final class JpAgreementSnsResponseHandler implements Function1 {
    public final int type;
    public final JpAgreementSNViewModel viewModel;

    public JpAgreementSnsResponseHandler(JpAgreementSNViewModel jpAgreementSNViewModel, int i) {
        this.type = i;
        this.viewModel = jpAgreementSNViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Codes 0 and 2 take a response (BaseResponse and IntegrationLoginResponse), while 1 and
        // every code above 2 take a Throwable; code 5, for example, lands in the integration login
        // error path.
        switch (this.type) {
            case 0:
                return JpAgreementSNViewModel.onJoinResponse(this.viewModel, (BaseResponse) obj);
            case 1:
                return JpAgreementSNViewModel.onJoinError(this.viewModel, (Throwable) obj);
            case 2:
                return JpAgreementSNViewModel.onIntegrationLoginResponse(this.viewModel, (IntegrationLoginResponse) obj);
            default:
                return JpAgreementSNViewModel.onIntegrationLoginError(this.viewModel, (Throwable) obj);
        }
    }
}
