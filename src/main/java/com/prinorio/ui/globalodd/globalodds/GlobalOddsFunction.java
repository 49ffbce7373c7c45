/*
 * Kotlin Function1 adapter that forwards its argument to a static GlobalOddsActivity callback
 * chosen by the kind code, returning that callback's result.
 */
package com.prinorio.ui.globalodd.globalodds;

import com.prinorio.network.respone.RateInfoResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class GlobalOddsFunction implements Function1 {

    public final int kind;
    public final GlobalOddsActivity activity;

    public GlobalOddsFunction(GlobalOddsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o) {
        // Kind 0 casts the argument to RateInfoResponse and every other kind casts it to List, so
        // an argument of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                return GlobalOddsActivity.onRateInfoResponse(activity, (RateInfoResponse) o);
            default:
                return GlobalOddsActivity.onListResult(activity, (List) o);
        }
    }
}
