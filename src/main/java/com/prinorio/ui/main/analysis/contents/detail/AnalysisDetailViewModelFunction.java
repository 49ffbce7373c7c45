/*
 * Lets one Function1 act as any of nine AnalysisDetailViewModel handlers for the results of
 * match-analysis, toto and preview-detail requests. The id fixed at construction picks the handler
 * and decides how the argument is cast: ids 0, 2 and 4 and the default take a PreviewResponse, and
 * ids 1, 3, 5, 6 and 7 take a Throwable.
 */
package com.prinorio.ui.main.analysis.contents.detail;

import com.prinorio.network.respone.PreviewResponse;

import kotlin.jvm.functions.Function1;

public final class AnalysisDetailViewModelFunction implements Function1 {
    public final int classId;
    public final AnalysisDetailViewModel viewModel;

    public AnalysisDetailViewModelFunction(AnalysisDetailViewModel analysisDetailViewModel, int i) {
        this.classId = i;
        this.viewModel = analysisDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Ids are matched from 0 to 7. Every other value, such as 8, goes to onTotoAllResponse, so
        // an error passed with such an id would fail the PreviewResponse cast.
        switch (this.classId) {
            case 0:
                return AnalysisDetailViewModel.onMatchAnalysisGlobalResponse(this.viewModel, (PreviewResponse) p0);
            case 1:
                return AnalysisDetailViewModel.onTotoAllError(this.viewModel, (Throwable) p0);
            case 2:
                return AnalysisDetailViewModel.onTotoResponse(this.viewModel, (PreviewResponse) p0);
            case 3:
                return AnalysisDetailViewModel.onTotoError(this.viewModel, (Throwable) p0);
            case 4:
                return AnalysisDetailViewModel.onMatchAnalysisProtoResponse(this.viewModel, (PreviewResponse) p0);
            case 5:
                return AnalysisDetailViewModel.onMatchAnalysisProtoError(this.viewModel, (Throwable) p0);
            case 6:
                return AnalysisDetailViewModel.onMatchAnalysisGlobalError(this.viewModel, (Throwable) p0);
            case 7:
                return AnalysisDetailViewModel.onPreviewDetailError(this.viewModel, (Throwable) p0);
            default:
                return AnalysisDetailViewModel.onTotoAllResponse(this.viewModel, (PreviewResponse) p0);
        }
    }
}
