/*
 * Adapts one Kotlin single-argument function to four static MyPickActivity handlers. The int given
 * at construction fixes which handler every invoke call reaches. The incoming value is cast to
 * that handler's parameter type, and the handler's return value is passed back unchanged.
 */
package com.prinorio.ui.mypick;

import android.view.View;

import com.prinorio.model.gamedetail.GameDetailModel;
import com.prinorio.network.respone.VoteResponse;

import kotlin.jvm.functions.Function1;

// Forwards a callback value to the MyPickActivity handler selected by type.
public final class MyPickActivityCallback implements Function1 {
    /**
     * Selector fixed for the object's lifetime: 0 is vote response, 1 is vote error, 2 is a view
     * click, and anything else is a live-detail result.
     */
    public final int type;
    public final MyPickActivity activity;

    /**
     * Note the argument order: activity first, then the selector.
     */
    public MyPickActivityCallback(MyPickActivity myPickActivity, int i) {
        this.type = i;
        this.activity = myPickActivity;
    }

    @Override
    public final Object invoke(Object it) {
        switch (this.type) {
            case 0:
                return MyPickActivity.onVoteResponse(this.activity, (VoteResponse) it);
            case 1:
                return MyPickActivity.onVoteError(this.activity, (Throwable) it);
            case 2:
                return MyPickActivity.onInitListenerClick(this.activity, (View) it);
            default:
                // Any type other than 0, 1 or 2 lands here, so the argument must be a
                // GameDetailModel or the cast throws ClassCastException.
                return MyPickActivity.onLiveDetailResult(this.activity, (GameDetailModel) it);
        }
    }
}
