/*
 * Wraps a WinnerViewModel and an index into a Function1 that passes a Long to a static
 * WinnerViewModel handler. Index 0 reaches onFirstLongResult, and any other value reaches
 * onSecondLongResult. ConsumerDispatcher's indexes 5 and 6 cast to this type.
 */
package com.prinorio.ui.main.jp.sportslottery;

import kotlin.jvm.functions.Function1;

public final class WinnerViewModelInvoker implements Function1 {
    public final int index;
    public final WinnerViewModel viewModel;

    public WinnerViewModelInvoker(WinnerViewModel winnerViewModel, int index) {
        this.index = index;
        this.viewModel = winnerViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return WinnerViewModel.onFirstLongResult(this.viewModel, (Long) obj);
            default:
                return WinnerViewModel.onSecondLongResult(this.viewModel, (Long) obj);
        }
    }
}
