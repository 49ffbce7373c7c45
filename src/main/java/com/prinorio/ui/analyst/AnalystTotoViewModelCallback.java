/*
 * Provides the success and failure callbacks for the toto list request in
 * AnalystTotoContentViewModel; index 0 handles an AnalystDetailResponse, and any other index
 * handles a Throwable.
 */
package com.prinorio.ui.analyst;

import com.prinorio.network.respone.AnalystDetailResponse;

import kotlin.jvm.functions.Function1;

public final class AnalystTotoViewModelCallback implements Function1 {
    public final int caseIndex;
    public final AnalystTotoContentViewModel viewModel;

    public AnalystTotoViewModelCallback(AnalystTotoContentViewModel analystTotoContentViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = analystTotoContentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        AnalystTotoContentViewModel analystTotoContentViewModel = this.viewModel;
        // The default branch casts to Throwable, so an instance built for errors fails with
        // ClassCastException if it is handed a response object.
        switch (i) {
            case 0:
                return AnalystTotoContentViewModel.onTotoListResponse(analystTotoContentViewModel, (AnalystDetailResponse) obj);
            default:
                return AnalystTotoContentViewModel.onTotoListError(analystTotoContentViewModel, (Throwable) obj);
        }
    }
}
