/*
 * Turns two RecordOddsViewModel callbacks into one Kotlin Function1, so the same class can serve
 * as either the success lambda or the failure lambda of an odds request.
 */
package com.prinorio.ui.detail.oddsStatistics.recordOdds;

import com.prinorio.network.respone.RecordOddsResponse;

import kotlin.jvm.functions.Function1;

public final class RecordOddsResultHandler implements Function1 {

    // Selects which view model callback invoke() forwards to.
    public final int kind;
    public final RecordOddsViewModel viewModel;

    public RecordOddsResultHandler(RecordOddsViewModel recordOddsViewModel, int i) {
        this.kind = i;
        this.viewModel = recordOddsViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 casts the argument to RecordOddsResponse, and every other kind treats it as a
        // Throwable; an argument of the wrong type throws ClassCastException.
        switch (this.kind) {
            case 0:
                return RecordOddsViewModel.handleOddsResponse(this.viewModel, (RecordOddsResponse) obj);
            default:
                return RecordOddsViewModel.handleOddsError(this.viewModel, (Throwable) obj);
        }
    }
}
