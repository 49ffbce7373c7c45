/*
 * Lets one Function1 serve as any of three SiteInfoContentFragment observers. The stored id picks
 * the observer, and the value is cast to UiState or List to match it.
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.custom.state.UiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SiteInfoContentFunction implements Function1 {
    public final int classId;
    public final SiteInfoContentFragment fragment;

    public SiteInfoContentFunction(SiteInfoContentFragment siteInfoContentFragment, int i) {
        this.classId = i;
        this.fragment = siteInfoContentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Ids 0 and 1 are matched exactly, and any other id goes to onPreviewStateChanged, which
        // also receives a UiState. A value of the wrong type throws ClassCastException.
        switch (this.classId) {
            case 0:
                return SiteInfoContentFragment.onContentStateChanged(this.fragment, (UiState) p0);
            case 1:
                return SiteInfoContentFragment.showFilterBottomSheetOnData(this.fragment, (List) p0);
            default:
                return SiteInfoContentFragment.onPreviewStateChanged(this.fragment, (UiState) p0);
        }
    }
}
