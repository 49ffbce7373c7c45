/*
 * Wraps RoundSelectorViewModel's handlers for round-info results as a Kotlin Function1. With code
 * 0 a ProtoResponse goes to onRoundInfoResponse; with any other code a Throwable goes to
 * onRoundInfoError.
 */
package com.prinorio.custom.view;

import com.prinorio.network.respone.proto.ProtoResponse;

import kotlin.jvm.functions.Function1;

public final class RoundSelectorViewModelFunction implements Function1 {

    // Selects which handler the value is forwarded to.
    public final int type;

    public RoundSelectorViewModelFunction(RoundSelectorViewModel roundSelectorViewModel, int i) {
        this.type = i;
        this.roundSelectorViewModel = roundSelectorViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        RoundSelectorViewModel roundSelectorViewModel = this.roundSelectorViewModel;
        // Whatever the handler returns is handed back from invoke unchanged. Passing a Throwable
        // to a code-0 instance, or a response to any other code, fails with ClassCastException.
        switch (i) {
            case 0:
                return RoundSelectorViewModel.onRoundInfoResponse(roundSelectorViewModel, (ProtoResponse) obj);
            default:
                return RoundSelectorViewModel.onRoundInfoError(roundSelectorViewModel, (Throwable) obj);
        }
    }

    public final RoundSelectorViewModel roundSelectorViewModel;
}
