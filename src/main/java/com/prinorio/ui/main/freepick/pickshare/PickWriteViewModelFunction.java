/*
 * Returns the result of a pick registration request to PickWriteViewModel as a Kotlin callback.
 * Selector 0 takes the BaseResponse of a success, and any other selector takes the Throwable of a
 * failure.
 */
package com.prinorio.ui.main.freepick.pickshare;

import com.prinorio.network.respone.BaseResponse;

import kotlin.jvm.functions.Function1;

public final class PickWriteViewModelFunction implements Function1 {
    public final int selector;
    public final PickWriteViewModel model;

    public PickWriteViewModelFunction(PickWriteViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        switch (this.selector) {
            case 0:
                result = PickWriteViewModel.onRegisterResponse(this.model, (BaseResponse) value);
                return result;
            default:
                result = PickWriteViewModel.onRegisterError(this.model, (Throwable) value);
                return result;
        }

    }
}
