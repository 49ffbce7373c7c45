/*
 * Wraps two AnalystBettingLineContentFragment handlers that take a UiState as Kotlin Function1
 * callbacks; the fixed index chooses between the state handler and the update-content handler, and
 * invoke returns whatever that handler returns.
 */
package com.prinorio.ui.analyst;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class AnalystBettingLineStateCallback implements Function1 {
    /**
     * 0 selects onStateChanged and any other value selects onUpdateContentChanged; both cast the
     * argument to UiState, so another type throws ClassCastException.
     */
    public final int caseIndex;
    public final AnalystBettingLineContentFragment fragment;

    public AnalystBettingLineStateCallback(AnalystBettingLineContentFragment analystBettingLineContentFragment, int i) {
        this.caseIndex = i;
        this.fragment = analystBettingLineContentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        AnalystBettingLineContentFragment analystBettingLineContentFragment = this.fragment;
        switch (i) {
            case 0:
                return AnalystBettingLineContentFragment.onStateChanged(analystBettingLineContentFragment, (UiState) obj);
            default:
                return AnalystBettingLineContentFragment.onUpdateContentChanged(analystBettingLineContentFragment, (UiState) obj);
        }
    }
}
