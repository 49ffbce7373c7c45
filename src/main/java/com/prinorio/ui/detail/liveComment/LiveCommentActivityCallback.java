/*
 * Function1 adapter that passes one value to a static handler on LiveCommentActivity, picking the
 * handler by the type fixed in the constructor.
 */
package com.prinorio.ui.detail.liveComment;

import com.prinorio.network.respone.detailrecord.DetailRecordTopInfo;

import kotlin.jvm.functions.Function1;

public final class LiveCommentActivityCallback implements Function1 {
    // Selects which activity callback is invoked
    public final int type;
    public final LiveCommentActivity activity;

    public LiveCommentActivityCallback(LiveCommentActivity activity, int field) {
        this.type = field;
        this.activity = activity;
    }

    /**
     * Type 0 casts the argument to Boolean for handleLoading. Every other type casts it to
     * DetailRecordTopInfo for handleTopInfo, so an argument of the wrong class throws
     * ClassCastException.
     */
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0:
                return LiveCommentActivity.handleLoading(this.activity, (Boolean)p1);
            default:
                return LiveCommentActivity.handleTopInfo(this.activity, (DetailRecordTopInfo)p1);
        }
    }
}
