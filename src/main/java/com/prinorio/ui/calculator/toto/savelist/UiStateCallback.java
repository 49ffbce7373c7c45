/*
 * Adapts a Kotlin one-argument function to the fragment's UI-state handlers. 0 sends the UiState
 * to onLoadStateChanged and any other number sends it to onDeleteStateChanged.
 */
package com.prinorio.ui.calculator.toto.savelist;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class UiStateCallback implements Function1 {
    public final int classId;
    public final TotoCalculatorSaveListFragment fragment;

    public UiStateCallback(TotoCalculatorSaveListFragment totoCalculatorSaveListFragment, int i) {
        this.classId = i;
        this.fragment = totoCalculatorSaveListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                // The cast is unchecked, so an argument that is not a UiState throws
                // ClassCastException.
                return TotoCalculatorSaveListFragment.onLoadStateChanged(this.fragment, (UiState) obj);
            default:
                return TotoCalculatorSaveListFragment.onDeleteStateChanged(this.fragment, (UiState) obj);
        }
    }
}
