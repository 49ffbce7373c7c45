/*
 * Adapts RoundSelectorView's static handlers to a Kotlin one-argument function, so a String or a
 * Unit value can be delivered to the view. The int code given at construction decides which
 * handler runs and what invoke returns.
 */
package com.prinorio.custom.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoundSelectorStringFunction implements Function1 {

    // Selects which handler the value is forwarded to.
    public final int type;

    public RoundSelectorStringFunction(RoundSelectorView roundSelectorView, int i) {
        this.type = i;
        this.roundSelectorView = roundSelectorView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.type;
        RoundSelectorView roundSelectorView = this.roundSelectorView;
        // The argument is cast to the type the chosen handler takes, so code 0 needs a String and
        // any other code needs a Unit; a mismatched value throws ClassCastException.
        switch (i) {
            case 0:
                return RoundSelectorView.updateSelectorTitle(roundSelectorView, (String) obj);
            default:
                return RoundSelectorView.notifyRoundChanged(roundSelectorView, (Unit) obj);
        }
    }

    public final RoundSelectorView roundSelectorView;
}
