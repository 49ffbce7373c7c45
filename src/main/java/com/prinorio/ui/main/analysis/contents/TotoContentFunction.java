/*
 * Lets one Function1 act as any of three TotoContentFragment observers. The id chosen at
 * construction picks the observer, and the argument is cast to UiState or List to suit it.
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.custom.state.UiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TotoContentFunction implements Function1 {
    public final int classId;
    public final TotoContentFragment fragment;

    public TotoContentFunction(TotoContentFragment totoContentFragment, int i) {
        this.classId = i;
        this.fragment = totoContentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Ids 0 and 1 are matched exactly. Any other id, such as 2 or 7, calls
        // onPreviewDetailChanged with a UiState.
        switch (this.classId) {
            case 0:
                return TotoContentFragment.onUiStateChanged(this.fragment, (UiState) p0);
            case 1:
                return TotoContentFragment.onFilterListChanged(this.fragment, (List) p0);
            default:
                return TotoContentFragment.onPreviewDetailChanged(this.fragment, (UiState) p0);
        }
    }
}
