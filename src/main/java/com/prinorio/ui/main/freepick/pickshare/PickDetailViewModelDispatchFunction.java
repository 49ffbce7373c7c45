/*
 * Delivers the outcomes of PickDetailViewModel's asynchronous work back into the view model as
 * Kotlin Function1 callbacks, with one instance per outcome. The selector stored at construction
 * chooses both the static handler and the cast applied to the value. The handler's return value is
 * returned from invoke.
 */
package com.prinorio.ui.main.freepick.pickshare;

import com.prinorio.network.respone.picksharing.LiveScoreResponse;
import com.prinorio.network.respone.picksharing.PickDetailResponse;

import kotlin.jvm.functions.Function1;

public final class PickDetailViewModelDispatchFunction implements Function1 {
    public final int selector;
    public final PickDetailViewModel model;

    public PickDetailViewModelDispatchFunction(PickDetailViewModel model, int selector) {
        this.selector = selector;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // Success branches 0 and 4 cast to PickDetailResponse and LiveScoreResponse. Selectors 1,
        // 2, 3, 5 and 6 are error paths that take a Throwable. Selector 7 and every other value
        // treat the input as a Long for onGameStatePoll, so a mismatched selector raises
        // ClassCastException.
        switch (this.selector) {
            case 0:
                result = PickDetailViewModel.onRequestPickDetailSuccess(this.model, (PickDetailResponse) value);
                return result;
            case 1:
                result = PickDetailViewModel.onRequestPickDetailError(this.model, (Throwable) value);
                return result;
            case 2:
                result = PickDetailViewModel.onReportReplyError(this.model, (Throwable) value);
                return result;
            case 3:
                result = PickDetailViewModel.onRegisterPickReplyError(this.model, (Throwable) value);
                return result;
            case 4:
                result = PickDetailViewModel.onLiveScoreSuccess(this.model, (LiveScoreResponse) value);
                return result;
            case 5:
                result = PickDetailViewModel.onLiveScoreError(this.model, (Throwable) value);
                return result;
            case 6:
                result = PickDetailViewModel.onDeleteReplyError(this.model, (Throwable) value);
                return result;
            default:
                result = PickDetailViewModel.onGameStatePoll(this.model, (Long) value);
                return result;
        }

    }
}
