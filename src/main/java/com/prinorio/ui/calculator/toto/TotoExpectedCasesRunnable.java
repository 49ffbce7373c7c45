/*
 * Runnable bound to a TotoExpectedCasesFragment that calls one of three static bottom-sheet
 * notification methods when run, with the selector given at construction picking the method.
 */
package com.prinorio.ui.calculator.toto;

public final class TotoExpectedCasesRunnable implements Runnable {
    public final int selector;
    public final TotoExpectedCasesFragment fragment;

    public TotoExpectedCasesRunnable(TotoExpectedCasesFragment totoExpectedCasesFragment, int i) {
        this.selector = i;
        this.fragment = totoExpectedCasesFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.selector;
        TotoExpectedCasesFragment totoExpectedCasesFragment = this.fragment;
        // Nothing changes between runs, so running the same instance again repeats the same call;
        // selectors other than 0 and 1 go to notifyBottomSheetUpdatedOnSave.
        switch (i) {
            case 0:
                TotoExpectedCasesFragment.notifyBottomSheetUpdated(totoExpectedCasesFragment);
                return;
            case 1:
                TotoExpectedCasesFragment.notifyBottomSheetUpdatedOnEmpty(totoExpectedCasesFragment);
                return;
            default:
                TotoExpectedCasesFragment.notifyBottomSheetUpdatedOnSave(totoExpectedCasesFragment);
                return;
        }
    }
}
