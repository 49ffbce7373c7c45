/*
 * Exposes the two UiState handlers of SiteInfoInGameDetailFragment as one Function1 class, with
 * caseId 0 sent to onContentStateChanged and any other id to onPreviewStateChanged.
 */
package com.prinorio.ui.detail.analysis;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class SiteInfoInGameDetailLambda implements Function1 {
    public final int caseId;
    public final SiteInfoInGameDetailFragment target;

    public SiteInfoInGameDetailLambda(SiteInfoInGameDetailFragment siteInfoInGameDetailFragment, int i) {
        this.caseId = i;
        this.target = siteInfoInGameDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Whatever the chosen handler returns is passed back unchanged to the caller of invoke.
        switch (this.caseId) {
            case 0:
                return SiteInfoInGameDetailFragment.onContentStateChanged(this.target, (UiState) obj);
            default:
                return SiteInfoInGameDetailFragment.onPreviewStateChanged(this.target, (UiState) obj);
        }
    }
}
