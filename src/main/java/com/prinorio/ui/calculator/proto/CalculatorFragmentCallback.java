/*
 * One-argument callback bound to a CalculatorFragment. The type code fixed at construction picks
 * the fragment routine it calls: 0 restores check state from an Integer, and any other code
 * notifies the adapter with a Unit.
 */
package com.prinorio.ui.calculator.proto;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CalculatorFragmentCallback implements Function1 {
    public final int type;
    public final CalculatorFragment fragment;

    /**
     * The position argument is stored as the branch selector, not as a list position.
     */
    public CalculatorFragmentCallback(CalculatorFragment fragment, int position) {
        type = position;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (type) {
            case 0: {
                return CalculatorFragment.restoreCheckState(fragment, (Integer) p1);
            }
            default: {
                return CalculatorFragment.notifyAdapterChanged(fragment, (Unit) p1);

            }
        }
    }
}
