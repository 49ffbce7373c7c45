/*
 * Supplies AnalystMatchAnalysisContentViewModel with paired success and error callbacks for two
 * requests, the global list and the proto list. Each instance is bound to one handler by its
 * index; responses arrive as AnalystDetailResponse and failures as Throwable.
 */
package com.prinorio.ui.analyst;

import com.prinorio.network.respone.AnalystDetailResponse;

import kotlin.jvm.functions.Function1;

public final class AnalystMatchAnalysisViewModelCallback implements Function1 {
    /**
     * 0 and 1 are the global-list response and error, and 2 is the proto-list response; any other
     * value, such as 3 or -1, reaches onProtoListError.
     */
    public final int caseIndex;
    public final AnalystMatchAnalysisContentViewModel viewModel;

    public AnalystMatchAnalysisViewModelCallback(AnalystMatchAnalysisContentViewModel analystMatchAnalysisContentViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = analystMatchAnalysisContentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        AnalystMatchAnalysisContentViewModel analystMatchAnalysisContentViewModel = this.viewModel;
        switch (i) {
            case 0:
                return AnalystMatchAnalysisContentViewModel.onGlobalListResponse(analystMatchAnalysisContentViewModel, (AnalystDetailResponse) obj);
            case 1:
                return AnalystMatchAnalysisContentViewModel.onGlobalListError(analystMatchAnalysisContentViewModel, (Throwable) obj);
            case 2:
                return AnalystMatchAnalysisContentViewModel.onProtoListResponse(analystMatchAnalysisContentViewModel, (AnalystDetailResponse) obj);
            default:
                return AnalystMatchAnalysisContentViewModel.onProtoListError(analystMatchAnalysisContentViewModel, (Throwable) obj);
        }
    }
}
