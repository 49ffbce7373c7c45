/*
 * Lets one Function1 act as either the success or the failure handler for a
 * SiteInfoContentViewModel request, chosen by the id given to the constructor.
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.network.respone.PreviewResponse;

import kotlin.jvm.functions.Function1;

public final class SiteInfoContentViewModelFunction implements Function1 {
    public final int classId;
    public final SiteInfoContentViewModel viewModel;

    public SiteInfoContentViewModelFunction(SiteInfoContentViewModel siteInfoContentViewModel, int i) {
        this.classId = i;
        this.viewModel = siteInfoContentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Id 0 casts the value to PreviewResponse. Every other id treats it as a Throwable and
        // reports it through handleError.
        switch (this.classId) {
            case 0:
                return SiteInfoContentViewModel.handlePreviewResponse(this.viewModel, (PreviewResponse) p0);
            default:
                return SiteInfoContentViewModel.handleError(this.viewModel, (Throwable) p0);
        }
    }
}
