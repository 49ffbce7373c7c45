/*
 * Adapts five static handlers of AnalystActivity to the Kotlin Function1 interface, so one class
 * can serve as the callback for push toggles, profile and preview-detail state changes,
 * paid-content changes and past-content requests. The constructor fixes which handler runs, and
 * invoke casts its argument to that handler's type and returns the handler's result.
 */
package com.prinorio.ui.analyst;

import com.prinorio.custom.state.UiState;
import com.prinorio.model.PaidContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnalystActivityInvoker implements Function1 {
    /**
     * Values 0 to 3 select named cases; any other value, including a negative one, falls to
     * onPastContentRequested, which expects a Unit.
     */
    public final int caseIndex;
    public final AnalystActivity activity;

    public AnalystActivityInvoker(AnalystActivity analystActivity, int i) {
        this.caseIndex = i;
        this.activity = analystActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        AnalystActivity analystActivity = this.activity;
        switch (i) {
            case 0:
                return AnalystActivity.onPushToggled(analystActivity, (String) obj);
            case 1:
                return AnalystActivity.onProfileStateChanged(analystActivity, (UiState) obj);
            case 2:
                return AnalystActivity.onPreviewDetailStateChanged(analystActivity, (UiState) obj);
            case 3:
                return AnalystActivity.onPaidContentChanged(analystActivity, (PaidContent) obj);
            default:
                return AnalystActivity.onPastContentRequested(analystActivity, (Unit) obj);
        }
    }
}
