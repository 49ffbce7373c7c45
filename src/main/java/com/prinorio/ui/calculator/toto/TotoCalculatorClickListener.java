/*
 * Sends clicks from several views of one fragment through one listener type; the selector fixed at
 * construction decides which static TotoCalculatorFragment handler receives the fragment and the
 * clicked view.
 */
package com.prinorio.ui.calculator.toto;

import android.view.View;

public final class TotoCalculatorClickListener implements View.OnClickListener {
    /**
     * 0 and 1 pick fixed handlers; every other value, e.g. 2 or 7, reaches
     * onExpectedCasesSaveClick.
     */
    public final int selector;
    public final TotoCalculatorFragment fragment;

    public TotoCalculatorClickListener(TotoCalculatorFragment totoCalculatorFragment, int i) {
        this.selector = i;
        this.fragment = totoCalculatorFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.selector;
        TotoCalculatorFragment totoCalculatorFragment = this.fragment;
        switch (i) {
            case 0:
                TotoCalculatorFragment.onCloseClick(totoCalculatorFragment, view);
                return;
            case 1:
                TotoCalculatorFragment.openSaveList(totoCalculatorFragment, view);
                return;
            default:
                TotoCalculatorFragment.onExpectedCasesSaveClick(totoCalculatorFragment, view);
                return;
        }
    }
}
