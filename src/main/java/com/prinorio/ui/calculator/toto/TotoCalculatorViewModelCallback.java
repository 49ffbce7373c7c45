/*
 * Function1 callback bound to a TotoCalculatorFragmentViewModel that passes one incoming value to
 * a static view-model handler chosen by the selector and returns that handler's result. Case 0
 * takes a ProtoResponse and case 1 a Throwable, so two instances cover the response and error
 * outcomes of a toto list request.
 */
package com.prinorio.ui.calculator.toto;

import com.prinorio.network.respone.proto.ProtoResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TotoCalculatorViewModelCallback implements Function1 {
    public final int selector;
    public final TotoCalculatorFragmentViewModel viewModel;

    public TotoCalculatorViewModelCallback(TotoCalculatorFragmentViewModel totoCalculatorFragmentViewModel, int i) {
        this.selector = i;
        this.viewModel = totoCalculatorFragmentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        TotoCalculatorFragmentViewModel totoCalculatorFragmentViewModel = this.viewModel;
        // Selectors 3 and above all reach updateBottomSheetLive; its value is cast to a raw List,
        // so the element types are not checked here.
        switch (i) {
            case 0:
                return TotoCalculatorFragmentViewModel.onTotoListResponse(totoCalculatorFragmentViewModel, (ProtoResponse) obj);
            case 1:
                return TotoCalculatorFragmentViewModel.onTotoListError(totoCalculatorFragmentViewModel, (Throwable) obj);
            case 2:
                return TotoCalculatorFragmentViewModel.onHighestGroupNo(totoCalculatorFragmentViewModel, (Integer) obj);
            default:
                return TotoCalculatorFragmentViewModel.updateBottomSheetLive(totoCalculatorFragmentViewModel, (List) obj);
        }
    }
}
