/*
 * Runnable bound to a CalculatorFragment that, depending on the type code given at construction,
 * either scrolls to the first checked item (0) or applies a refresh (any other code).
 */
package com.prinorio.ui.calculator.proto;

public final class CalculatorFragmentRunnable implements Runnable {
    public final int type;
    public final CalculatorFragment fragment;

    public CalculatorFragmentRunnable(CalculatorFragment fragment, int position) {
        type = position;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                CalculatorFragment.scrollToFirstChecked(fragment);
                return;
            }
            default: {
                CalculatorFragment.applyRefresh(fragment);
                return;
            }
        }
    }
}
