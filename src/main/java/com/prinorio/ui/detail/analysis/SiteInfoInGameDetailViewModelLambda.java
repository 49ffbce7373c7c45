/*
 * Combines the response and error handlers of SiteInfoInGameDetailViewModel into one Function1.
 * caseId 0 casts the argument to PreviewResponse for handleSiteInfoResponse, and any other id
 * casts it to Throwable for handleSiteInfoError.
 */
package com.prinorio.ui.detail.analysis;

import com.prinorio.network.respone.PreviewResponse;

import kotlin.jvm.functions.Function1;

public final class SiteInfoInGameDetailViewModelLambda implements Function1 {
    public final int caseId;
    public final SiteInfoInGameDetailViewModel target;

    public SiteInfoInGameDetailViewModelLambda(SiteInfoInGameDetailViewModel siteInfoInGameDetailViewModel, int i) {
        this.caseId = i;
        this.target = siteInfoInGameDetailViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A mismatched id and argument type fails with ClassCastException at the cast, before
        // either handler runs.
        switch (this.caseId) {
            case 0:
                return SiteInfoInGameDetailViewModel.handleSiteInfoResponse(this.target, (PreviewResponse) obj);
            default:
                return SiteInfoInGameDetailViewModel.handleSiteInfoError(this.target, (Throwable) obj);
        }
    }
}
