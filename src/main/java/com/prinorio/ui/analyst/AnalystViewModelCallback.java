/*
 * Packs four AnalystViewModel handlers into one Function1 type: the analyst-profile response, plus
 * errors for the preview detail, the profile and the push configuration. The index chosen at
 * construction decides which one runs.
 */
package com.prinorio.ui.analyst;

import com.prinorio.network.respone.AnalystDetailResponse;

import kotlin.jvm.functions.Function1;

public final class AnalystViewModelCallback implements Function1 {
    /**
     * Only 0 expects an AnalystDetailResponse; 1, 2 and any other value expect a Throwable, and
     * the default case reaches onPushConfigError.
     */
    public final int caseIndex;
    public final AnalystViewModel viewModel;

    public AnalystViewModelCallback(AnalystViewModel analystViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = analystViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        AnalystViewModel analystViewModel = this.viewModel;
        switch (i) {
            case 0:
                return AnalystViewModel.onAnalystProfileResponse(analystViewModel, (AnalystDetailResponse) obj);
            case 1:
                return AnalystViewModel.onPreviewDetailError(analystViewModel, (Throwable) obj);
            case 2:
                return AnalystViewModel.onAnalystProfileError(analystViewModel, (Throwable) obj);
            default:
                return AnalystViewModel.onPushConfigError(analystViewModel, (Throwable) obj);
        }
    }
}
