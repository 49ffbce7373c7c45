/*
 * Function1 that passes timer ticks and button-request outcomes to static TotoViewModel handlers:
 * selectors 0 and 2 take Long ticks, 1 a Throwable, and other values a VariableButtonResponse.
 * SportsTotoSwitchConsumer takes instances of this class as targets for four of its TotoViewModel
 * cases.
 */
package com.prinorio.ui.main.sportstoto;

import com.prinorio.network.respone.VariableButtonResponse;

import kotlin.jvm.functions.Function1;

public final class TotoViewModelFunction implements Function1 {
    public final int selector;
    public final TotoViewModel viewModel;

    public TotoViewModelFunction(TotoViewModel viewModel, int i) {
        this.selector = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (selector) {
            case 0:
                return TotoViewModel.onGameStateTick(viewModel, (Long) p1);
            case 1:
                return TotoViewModel.onButtonError(viewModel, (Throwable) p1);
            case 2:
                return TotoViewModel.onGameDateTick(viewModel, (Long) p1);
            default:
                return TotoViewModel.onButtonResponse(viewModel, (VariableButtonResponse) p1);
        }
    }
}
