/*
 * Implements RxJava's Action by calling one of three static completion callbacks on
 * TotoCalculatorDetailFragmentViewModel, chosen by caseIndex each time run() is called.
 */
package com.prinorio.ui.calculator.toto.detail;

import io.reactivex.functions.Action;

/** caseIndex에 따라 뷰모델의 완료 처리 메서드를 호출하는 Action */
public final class TotoCalculatorDetailViewModelAction implements Action {
    public final TotoCalculatorDetailFragmentViewModel viewModel;
    public final int caseIndex;

    public TotoCalculatorDetailViewModelAction(TotoCalculatorDetailFragmentViewModel viewModel, int caseIndex) {
        this.viewModel = viewModel;
        this.caseIndex = caseIndex;
    }

    @Override
    public void run() {
        switch (caseIndex) {
            case 0: TotoCalculatorDetailFragmentViewModel.onDeleteSuccess(viewModel); break;
            case 1: TotoCalculatorDetailFragmentViewModel.onUpdateResultListSuccess(viewModel); break;
            // Any caseIndex other than 0 or 1, for example 2 or -1, calls notifyUpdateSuccess.
            default: TotoCalculatorDetailFragmentViewModel.notifyUpdateSuccess(viewModel); break;
        }
    }
}
