/*
 * Serves as the Kotlin callback through which PickDetailActivity receives each kind of
 * detail-screen data, with one instance per kind. The selector fixed at construction decides which
 * static activity method handles the value and which type the value is cast to. The method's
 * return value is handed back to the caller of invoke.
 */
package com.prinorio.ui.main.freepick.pickshare;

import com.prinorio.custom.state.UiState;
import com.prinorio.network.respone.picksharing.LiveComment;
import com.prinorio.network.respone.picksharing.LiveScore;
import com.prinorio.network.respone.picksharing.PickDetailResponse;

import kotlin.jvm.functions.Function1;

public final class PickDetailDispatchFunction implements Function1 {
    public final int selector;
    public final PickDetailActivity activity;

    public PickDetailDispatchFunction(PickDetailActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // Selector to type: 0 and 4 expect a String, 1 and 2 a Boolean, 3 a PickDetailResponse, 5
        // a UiState, 6 a LiveScore, and 7 or any other value a LiveComment. A value of another
        // type throws ClassCastException, while null passes through the cast to the handler.
        switch (this.selector) {
            case 0:
                result = PickDetailActivity.setTitle(this.activity, (String) value);
                return result;
            case 1:
                result = PickDetailActivity.updateLikeState(this.activity, (Boolean) value);
                return result;
            case 2:
                result = PickDetailActivity.updateReplyEnabled(this.activity, (Boolean) value);
                return result;
            case 3:
                result = PickDetailActivity.bindPickDetail(this.activity, (PickDetailResponse) value);
                return result;
            case 4:
                result = PickDetailActivity.showErrorMessage(this.activity, (String) value);
                return result;
            case 5:
                result = PickDetailActivity.applyUiState(this.activity, (UiState) value);
                return result;
            case 6:
                result = PickDetailActivity.bindLiveScore(this.activity, (LiveScore) value);
                return result;
            default:
                result = PickDetailActivity.bindLiveComment(this.activity, (LiveComment) value);
                return result;
        }

    }
}
