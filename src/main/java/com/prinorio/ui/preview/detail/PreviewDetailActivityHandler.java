/*
 * Sends one callback entry point to one of five static handlers on the activity, chosen by the
 * index fixed at construction. Each instance casts its argument to the type that handler expects
 * and returns the handler's result.
 */
package com.prinorio.ui.preview.detail;

import com.prinorio.custom.state.UiState;
import com.prinorio.model.PaidContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PreviewDetailActivityHandler implements Function1 {
    public final int index;
    public final PreviewDetailActivity activity;

    public PreviewDetailActivityHandler(PreviewDetailActivity previewDetailActivity, int index) {
        this.index = index;
        this.activity = previewDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int switchIndex = this.index;
        PreviewDetailActivity previewDetailActivity = this.activity;
        switch (switchIndex) {
            case 0:
                return PreviewDetailActivity.onPreviewStateChanged(previewDetailActivity, (UiState) obj);
            case 1:
                return PreviewDetailActivity.onRatingRequested(previewDetailActivity, (Unit) obj);
            case 2:
                return PreviewDetailActivity.onPaymentRequested(previewDetailActivity, (PaidContent) obj);
            case 3:
                return PreviewDetailActivity.onPastContentRequested(previewDetailActivity, (Unit) obj);
            // Every index other than 0 to 3, negative ones included, reaches the push-toggle
            // handler, so the argument there must be a String or the cast throws
            // ClassCastException.
            default:
                return PreviewDetailActivity.onPushToggled(previewDetailActivity, (String) obj);
        }
    }
}
