/*
 * A Kotlin Function1 that ties one PreviewHistoryFragment to one of its static callbacks, picked
 * by case index. invoke() casts the argument to the type that callback expects and returns the
 * callback's result.
 */
package com.prinorio.ui.preview.history;

import android.view.View;

import com.prinorio.custom.state.UiState;
import com.prinorio.network.respone.payment.PaymentResponse;
import com.prinorio.network.respone.payment.PreviewInfo;

import kotlin.jvm.functions.Function1;

public final class PreviewHistoryFunction implements Function1 {
    public final int caseIndex;
    public final PreviewHistoryFragment fragment;

    public PreviewHistoryFunction(PreviewHistoryFragment previewHistoryFragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = previewHistoryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // 0 takes a PreviewInfo, 1 a UiState, 2 and 3 a View, and 4 a PaymentResponse; an argument
        // of another type throws ClassCastException.
        switch (this.caseIndex) {
            case 0:
                return PreviewHistoryFragment.onHistoryItemClick(this.fragment, (PreviewInfo) obj);
            case 1:
                return PreviewHistoryFragment.onUiStateChanged(this.fragment, (UiState) obj);
            case 2:
                return PreviewHistoryFragment.onMonthButtonClick(this.fragment, (View) obj);
            case 3:
                return PreviewHistoryFragment.onYearButtonClick(this.fragment, (View) obj);
            case 4:
                return PreviewHistoryFragment.onPaymentLoaded(this.fragment, (PaymentResponse) obj);
            // Handles index 5 and any other unlisted index, treating the argument as a Throwable.
            default:
                return PreviewHistoryFragment.onPaymentError(this.fragment, (Throwable) obj);
        }
    }
}
