/*
 * Lets one Function1 stand for any of five PreviewFragment callbacks. The constructor's int
 * chooses the callback, and the incoming value is cast to the type that callback expects: an
 * Integer, a UiState, a PaidContent, a Unit or a String.
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.custom.state.UiState;
import com.prinorio.model.PaidContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewFragmentFunction implements Function1 {
    public final int classId;
    public final PreviewFragment fragment;

    public PreviewFragmentFunction(PreviewFragment previewFragment, int i) {
        this.classId = i;
        this.fragment = previewFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        // Ids 0 to 3 are matched exactly, and every other id, such as 4 or 9, reaches
        // onAnalysisTypeChanged and casts its argument to String.
        switch (this.classId) {
            case 0:
                return PreviewFragment.onAnimationOffsetChanged(this.fragment, (Integer) p0);
            case 1:
                return PreviewFragment.onPreviewStateChanged(this.fragment, (UiState) p0);
            case 2:
                return PreviewFragment.onPaidContentChanged(this.fragment, (PaidContent) p0);
            case 3:
                return PreviewFragment.onPastContentRequested(this.fragment, (Unit) p0);
            default:
                return PreviewFragment.onAnalysisTypeChanged(this.fragment, (String) p0);
        }
    }
}
