/*
 * Adapts a BettingLineContentViewModel's preview-list result handling to a Kotlin one-argument
 * function. Selector 0 treats the argument as a PreviewResponse and passes it to the success
 * handler. Any other selector treats it as a Throwable and passes it to the error handler.
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.network.respone.PreviewResponse;

import kotlin.jvm.functions.Function1;

public final class BettingLinePreviewCallback implements Function1 {
    public final int selector;
    public final BettingLineContentViewModel model;

    public BettingLinePreviewCallback(BettingLineContentViewModel bettingLineContentViewModel, int i) {
        this.selector = i;
        this.model = bettingLineContentViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        BettingLineContentViewModel bettingLineContentViewModel = this.model;
        switch (i) {
            case 0:
                return BettingLineContentViewModel.handlePreviewListSuccess$lambda$2(bettingLineContentViewModel, (PreviewResponse) obj);
            default:
                // The cast is checked only at run time, so a non-Throwable argument with a nonzero
                // selector throws ClassCastException.
                return BettingLineContentViewModel.handlePreviewListError$lambda$3(bettingLineContentViewModel, (Throwable) obj);
        }
    }
}
