/*
 * Connects observed values and a crop result to PickWritingActivity through one Function1 class.
 * The selector is fixed per instance, and invoke returns the handler's result.
 */
package com.prinorio.ui.main.freepick.pickshare;

import android.net.Uri;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class PickWritingActivityFunction implements Function1 {
    public final int selector;
    public final PickWritingActivity activity;

    public PickWritingActivityFunction(PickWritingActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // Selector 0 expects a UiState, and 1 and 2 expect a Boolean that is passed on boxed, so
        // null reaches the handler. Selector 3 or any other value expects a cropped image Uri.
        switch (this.selector) {
            case 0:
                result = PickWritingActivity.onUiStateChanged(this.activity, (UiState) value);
                return result;
            case 1:
                result = PickWritingActivity.onLoadingChanged(this.activity, (Boolean) value);
                return result;
            case 2:
                result = PickWritingActivity.onAuthenticateChanged(this.activity, (Boolean) value);
                return result;
            default:
                result = PickWritingActivity.onCropped(this.activity, (Uri) value);
                return result;
        }

    }
}
