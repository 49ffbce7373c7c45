/*
 * Shares one Function1 type among five view models that handle a preview-detail Retrofit response
 * in the same way. Each handler receives the paid content, its own view model, a query string, a
 * boolean flag and the Response. The index picks the static handler, and the stored BaseViewModel
 * is cast to that handler's class, so the index and the view model must match.
 */
package com.prinorio.ui.analyst;

import com.prinorio.base.BaseViewModel;
import com.prinorio.model.PaidContent;
import com.prinorio.ui.detail.analysis.AnalysisInGameDetailViewModel;
import com.prinorio.ui.main.analysis.contents.PreviewViewModel;
import com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailViewModel;
import com.prinorio.ui.preview.detail.PreviewDetailViewModel;

import kotlin.jvm.functions.Function1;

import retrofit2.Response;

public final class ViewModelResponseCallback implements Function1 {
    /**
     * 0 selects AnalystViewModel, 1 AnalysisInGameDetailViewModel, 2 PreviewViewModel and 3
     * AnalysisDetailViewModel; any other value selects PreviewDetailViewModel.
     */
    public final int caseIndex;
    public final PaidContent content;
    public final BaseViewModel viewModel;
    public final String query;
    /**
     * Passed unchanged to the chosen handler as its boolean argument.
     */
    public final boolean gameCategory;

    public ViewModelResponseCallback(PaidContent content, BaseViewModel viewModel, String query, boolean z, int i) {
        this.caseIndex = i;
        this.content = content;
        this.viewModel = viewModel;
        this.query = query;
        this.gameCategory = z;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        PaidContent paidContent = this.content;
        BaseViewModel vm = this.viewModel;
        String str = this.query;
        boolean z = this.gameCategory;
        // The argument is cast to Response before the switch, so every case fails the same way on
        // another type. For example, index 2 built with an AnalystViewModel passes this cast but
        // throws ClassCastException at the cast to PreviewViewModel.
        Response response = (Response) obj;
        switch (i) {
            case 0:
                return AnalystViewModel.onPreviewDetailResponse(paidContent, (AnalystViewModel) vm, str, z, response);
            case 1:
                return AnalysisInGameDetailViewModel.handlePreviewResponse(paidContent, (AnalysisInGameDetailViewModel) vm, str, z, response);
            case 2:
                return PreviewViewModel.handlePreviewDetailResponse(paidContent, (PreviewViewModel) vm, str, z, response);
            case 3:
                return AnalysisDetailViewModel.handlePreviewDetailResponse(paidContent, (AnalysisDetailViewModel) vm, str, z, response);
            default:
                return PreviewDetailViewModel.handlePreviewDetailResponse(paidContent, (PreviewDetailViewModel) vm, str, z, response);
        }
    }
}
