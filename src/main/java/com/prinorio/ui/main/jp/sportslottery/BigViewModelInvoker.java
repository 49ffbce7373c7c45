/*
 * Wraps a BigViewModel and an index into one Function1 that forwards a Long to a static
 * BigViewModel handler. Index 0 picks onFirstLongResult, and every other value, not only 1, picks
 * onSecondLongResult.
 */
package com.prinorio.ui.main.jp.sportslottery;

import kotlin.jvm.functions.Function1;

public final class BigViewModelInvoker implements Function1 {
    public final int index;
    public final BigViewModel viewModel;

    public BigViewModelInvoker(BigViewModel bigViewModel, int index) {
        this.index = index;
        this.viewModel = bigViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return BigViewModel.onFirstLongResult(this.viewModel, (Long) obj);
            default:
                return BigViewModel.onSecondLongResult(this.viewModel, (Long) obj);
        }
    }
}
