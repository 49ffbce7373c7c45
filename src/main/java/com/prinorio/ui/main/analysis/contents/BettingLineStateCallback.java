/*
 * Wraps a BettingLineContentFragment as a Kotlin one-argument function that receives a UiState.
 * Selector 0 forwards it to the content-state handler and any other selector to the preview-detail
 * handler, and the function returns whatever that handler returns.
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class BettingLineStateCallback implements Function1 {
    public final int selector;
    public final BettingLineContentFragment fragment;

    public BettingLineStateCallback(BettingLineContentFragment bettingLineContentFragment, int i) {
        this.selector = i;
        this.fragment = bettingLineContentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.selector;
        BettingLineContentFragment bettingLineContentFragment = this.fragment;
        // Both branches cast to UiState, so the selector chooses only the handler, not the
        // expected argument type.
        switch (i) {
            case 0:
                return BettingLineContentFragment.onContentStateChanged$lambda$8(bettingLineContentFragment, (UiState) obj);
            default:
                return BettingLineContentFragment.onPreviewDetailChanged$lambda$13(bettingLineContentFragment, (UiState) obj);
        }
    }
}
