/*
 * Lets one Function1 act as either the response or the error handler for a TotoContentViewModel
 * request, as chosen by the id given at construction.
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.network.respone.PreviewResponse;

import kotlin.jvm.functions.Function1;

public final class TotoContentViewModelFunction implements Function1 {
    public final int classId;
    public final TotoContentViewModel viewModel;

    public TotoContentViewModelFunction(TotoContentViewModel totoContentViewModel, int i) {
        this.classId = i;
        this.viewModel = totoContentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Id 0 expects a PreviewResponse, and any other id treats the value as a Throwable.
        switch (this.classId) {
            case 0:
                return TotoContentViewModel.handlePreviewResponse(this.viewModel, (PreviewResponse) p0);
            default:
                return TotoContentViewModel.handleError(this.viewModel, (Throwable) p0);
        }
    }
}
