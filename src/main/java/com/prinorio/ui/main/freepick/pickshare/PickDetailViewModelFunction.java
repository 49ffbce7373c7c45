/*
 * Completes PickDetailViewModel requests that report back through an F1 callback. Each instance
 * binds the view model, the caller's callback and a selector, and invoke hands the response to the
 * matching static handler along with both bound values.
 */
package com.prinorio.ui.main.freepick.pickshare;

import com.prinorio.base.function.F1;
import com.prinorio.network.respone.BaseResponse;
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse;
import com.prinorio.network.respone.picksharing.PickLikeResponse;

import kotlin.jvm.functions.Function1;

public final class PickDetailViewModelFunction implements Function1 {
    public final int selector;
    public final F1 callback;
    public final PickDetailViewModel model;

    /**
     * The two constructors store the same fields and differ only in parameter order, so callers
     * can pass the model and the callback either way round.
     */
    public PickDetailViewModelFunction(F1 callback, PickDetailViewModel model, int selector) {
        this.selector = selector;
        this.callback = callback;
        this.model = model;
    }

    public PickDetailViewModelFunction(PickDetailViewModel model, F1 callback, int selector) {
        this.selector = selector;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // Selectors 0 and 4 take a BaseResponse, 1 a PickDetailReplyResponse, 2 a Throwable, and
        // 3, 5 and any other value a PickLikeResponse. The handlers take callback and model in
        // differing orders, and this switch matches each handler's order.
        switch (this.selector) {
            case 0:
                result = PickDetailViewModel.onRegisterPickReplySuccess(this.callback, this.model, (BaseResponse) value);
                return result;
            case 1:
                result = PickDetailViewModel.onRequestPickReplySuccess(this.callback, this.model, (PickDetailReplyResponse) value);
                return result;
            case 2:
                result = PickDetailViewModel.onRequestPickReplyError(this.model, this.callback, (Throwable) value);
                return result;
            case 3:
                result = PickDetailViewModel.onDeletePickLikeSuccess(this.model, this.callback, (PickLikeResponse) value);
                return result;
            case 4:
                result = PickDetailViewModel.onDeleteReplySuccess(this.callback, this.model, (BaseResponse) value);
                return result;
            default:
                result = PickDetailViewModel.onRegisterPickLikeSuccess(this.model, this.callback, (PickLikeResponse) value);
                return result;
        }

    }
}
