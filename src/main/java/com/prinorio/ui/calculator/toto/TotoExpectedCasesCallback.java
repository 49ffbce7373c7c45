/*
 * Function1 callback bound to a TotoExpectedCasesFragment that sends one value to one of five
 * static fragment handlers by selector and returns that handler's result. Three branches take a
 * UiState, one takes a String and one takes an Integer.
 */
package com.prinorio.ui.calculator.toto;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class TotoExpectedCasesCallback implements Function1 {
    public final int selector;
    public final TotoExpectedCasesFragment fragment;

    public TotoExpectedCasesCallback(TotoExpectedCasesFragment totoExpectedCasesFragment, int i) {
        this.selector = i;
        this.fragment = totoExpectedCasesFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        TotoExpectedCasesFragment totoExpectedCasesFragment = this.fragment;
        switch (i) {
            case 0:
                // Unboxes before the call, so a null argument under selector 0 throws
                // NullPointerException here; e.g. Integer 3 arrives at the handler as int 3.
                int intValue = ((Integer) obj).intValue();
                return TotoExpectedCasesFragment.onCategoryCombinationSelected(totoExpectedCasesFragment, intValue);
            case 1:
                return TotoExpectedCasesFragment.handleListState(totoExpectedCasesFragment, (UiState) obj);
            case 2:
                return TotoExpectedCasesFragment.handleExpectedCasesSaveState(totoExpectedCasesFragment, (UiState) obj);
            case 3:
                return TotoExpectedCasesFragment.showBatDate(totoExpectedCasesFragment, (String) obj);
            // Every selector outside 0 to 3 reaches handleSaveResult, which casts the value to
            // UiState.
            default:
                return TotoExpectedCasesFragment.handleSaveResult(totoExpectedCasesFragment, (UiState) obj);
        }
    }
}
