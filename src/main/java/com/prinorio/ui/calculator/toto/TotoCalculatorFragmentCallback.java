/*
 * Function1 callback bound to one TotoCalculatorFragment; invoke() casts its single argument to
 * the type the selector expects and passes the fragment and that value to one static handler,
 * returning the handler's result.
 */
package com.prinorio.ui.calculator.toto;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TotoCalculatorFragmentCallback implements Function1 {
    public final int selector;
    public final TotoCalculatorFragment fragment;

    public TotoCalculatorFragmentCallback(TotoCalculatorFragment totoCalculatorFragment, int i) {
        this.selector = i;
        this.fragment = totoCalculatorFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        TotoCalculatorFragment totoCalculatorFragment = this.fragment;
        // The cast has to fit the selector: 0 takes an Integer, 1 a Unit, and any other value a
        // List; a mismatch throws ClassCastException before any handler runs.
        switch (i) {
            case 0:
                return TotoCalculatorFragment.showNewPointCount(totoCalculatorFragment, (Integer) obj);
            case 1:
                return TotoCalculatorFragment.onTutorialRequest(totoCalculatorFragment, (Unit) obj);
            default:
                return TotoCalculatorFragment.subscribeExpectedCases(totoCalculatorFragment, (List) obj);
        }
    }
}
