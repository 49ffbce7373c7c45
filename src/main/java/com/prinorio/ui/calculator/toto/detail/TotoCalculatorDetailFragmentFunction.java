/*
 * Maps a one-argument Kotlin function onto five static observer handlers on
 * TotoCalculatorDetailFragment. It casts the argument to the type each handler takes and returns
 * that handler's result.
 */
package com.prinorio.ui.calculator.toto.detail;

import com.prinorio.custom.state.UiState;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** caseIndex에 따라 프래그먼트의 관찰 결과 처리 메서드를 호출하는 함수 */
public final class TotoCalculatorDetailFragmentFunction implements Function1<Object, Object> {
    public final TotoCalculatorDetailFragment fragment;
    public final int caseIndex;

    public TotoCalculatorDetailFragmentFunction(TotoCalculatorDetailFragment fragment, int caseIndex) {
        this.fragment = fragment;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must suit caseIndex: 0 to 2 take a UiState, 3 takes a String and any other
        // value takes a List. A non-null argument of another type throws ClassCastException.
        switch (caseIndex) {
            case 0: return TotoCalculatorDetailFragment.handleUiState(fragment, (UiState) p1);
            case 1: return TotoCalculatorDetailFragment.handleDeleteState(fragment, (UiState) p1);
            case 2: return TotoCalculatorDetailFragment.handleUpdateState(fragment, (UiState) p1);
            case 3: return TotoCalculatorDetailFragment.showBatDate(fragment, (String) p1);
            default: return TotoCalculatorDetailFragment.showReceipt(fragment, (List) p1);
        }
    }
}
