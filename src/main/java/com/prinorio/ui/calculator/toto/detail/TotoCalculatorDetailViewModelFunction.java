/*
 * Maps a one-argument function onto five static result and error callbacks on
 * TotoCalculatorDetailFragmentViewModel. It casts the argument to what the callback takes and
 * returns that callback's result.
 */
package com.prinorio.ui.calculator.toto.detail;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** caseIndex에 따라 뷰모델의 결과/오류 처리 메서드를 호출하는 함수 */
public final class TotoCalculatorDetailViewModelFunction implements Function1<Object, Object> {
    public final TotoCalculatorDetailFragmentViewModel viewModel;
    public final int caseIndex;

    public TotoCalculatorDetailViewModelFunction(TotoCalculatorDetailFragmentViewModel viewModel, int caseIndex) {
        this.viewModel = viewModel;
        this.caseIndex = caseIndex;
    }

    @Override
    public Object invoke(Object p1) {
        // Only caseIndex 1 takes a List; 0, 2, 3 and every other value take a Throwable. A
        // non-null argument of the wrong kind throws ClassCastException.
        switch (caseIndex) {
            case 0: return TotoCalculatorDetailFragmentViewModel.onDeleteError(viewModel, (Throwable) p1);
            case 1: return TotoCalculatorDetailFragmentViewModel.onExpectedResultsLoaded(viewModel, (List) p1);
            case 2: return TotoCalculatorDetailFragmentViewModel.onExpectedResultsLoadError(viewModel, (Throwable) p1);
            case 3: return TotoCalculatorDetailFragmentViewModel.onUpdateResultListError(viewModel, (Throwable) p1);
            default: return TotoCalculatorDetailFragmentViewModel.onUpdateGroupError(viewModel, (Throwable) p1);
        }
    }
}
