/*
 * Wraps a TotoJPViewModel and an index into a Function1 that passes a Long to a static
 * TotoJPViewModel handler. Index 0 reaches onFirstLongResult, and any other value reaches
 * onSecondLongResult. ConsumerDispatcher's index 0 casts its function to this type.
 */
package com.prinorio.ui.main.jp.sportslottery;

import kotlin.jvm.functions.Function1;

public final class TotoJPViewModelInvoker implements Function1 {
    public final int index;
    public final TotoJPViewModel viewModel;

    public TotoJPViewModelInvoker(TotoJPViewModel totoJPViewModel, int index) {
        this.index = index;
        this.viewModel = totoJPViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return TotoJPViewModel.onFirstLongResult(this.viewModel, (Long) obj);
            default:
                return TotoJPViewModel.onSecondLongResult(this.viewModel, (Long) obj);
        }
    }
}
