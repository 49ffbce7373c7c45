/*
 * Adapts six PotentialAnalysisViewModel static callbacks to one Kotlin Function1, with the kind
 * fixed at construction choosing the target. This lets a single class act as the response, error
 * and tick callback, returning whatever the chosen handler returns.
 */
package com.prinorio.ui.detail.potential;

import com.prinorio.network.respone.potential.PotentialAnalysisResponse;

import kotlin.jvm.functions.Function1;

public final class PotentialViewModelFunction implements Function1 {
    public final int kind;
    public final PotentialAnalysisViewModel viewModel;

    public PotentialViewModelFunction(PotentialAnalysisViewModel potentialAnalysisViewModel, int kind) {
        this.kind = kind;
        this.viewModel = potentialAnalysisViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast by kind: PotentialAnalysisResponse for 0 and 4, Long ticks for 1
        // and 3, and Throwable for 2 and any other value. A mismatched argument type throws
        // ClassCastException before the handler runs.
        switch (this.kind) {
            case 0:
                return PotentialAnalysisViewModel.handlePotentialAnalysisResponse(this.viewModel, (PotentialAnalysisResponse) obj);
            case 1:
                return PotentialAnalysisViewModel.handleGameDateTick(this.viewModel, (Long) obj);
            case 2:
                return PotentialAnalysisViewModel.handlePotentialAnalysisError(this.viewModel, (Throwable) obj);
            case 3:
                return PotentialAnalysisViewModel.onGameStatePollTick(this.viewModel, (Long) obj);
            case 4:
                return PotentialAnalysisViewModel.handleTopScoreResponse(this.viewModel, (PotentialAnalysisResponse) obj);
            default:
                return PotentialAnalysisViewModel.handleTopScoreError(this.viewModel, (Throwable) obj);
        }
    }
}
