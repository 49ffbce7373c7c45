/*
 * Lets PickDetailActivity receive both F1 callbacks carrying server responses and an
 * ActivityResult through one class. On the F1 path, the selector picks which activity handler gets
 * the argument. The ActivityResultCallback path ignores the selector and always forwards to
 * handleEditResult.
 */
package com.prinorio.ui.main.freepick.pickshare;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.prinorio.base.function.F1;
import com.prinorio.network.respone.BaseResponse;

public final class PickDetailResultCallback implements F1, ActivityResultCallback {
    public final int selector;
    public final PickDetailActivity activity;

    public PickDetailResultCallback(PickDetailActivity activity, int selector) {
        this.selector = selector;
        this.activity = activity;
    }

    @Override
    public void invoke(Object arg) {
        // Selector 0 goes to handle, 1 to onReplyDeleted, 3 to onReplyReported, 4 to
        // onPickDeleted, 5 to setRefreshing, 6 to onReplyRegistered and 7 to onPickReported.
        // Selector 2, values above 7 and negative values all fall through to onPickRegistered.
        switch (this.selector) {
            case 0:
                PickDetailActivity.handle(this.activity, (BaseResponse) arg);
                return;
            case 1:
                PickDetailActivity.onReplyDeleted(this.activity, (BaseResponse) arg);
                return;
            case 3:
                PickDetailActivity.onReplyReported(this.activity, (BaseResponse) arg);
                return;
            case 4:
                PickDetailActivity.onPickDeleted(this.activity, (BaseResponse) arg);
                return;
            case 5:
                // This is the only branch that unboxes, so a null argument here throws
                // NullPointerException instead of reaching the handler.
                PickDetailActivity.setRefreshing(this.activity, ((Boolean) arg).booleanValue());
                return;
            case 6:
                PickDetailActivity.onReplyRegistered(this.activity, (BaseResponse) arg);
                return;
            case 7:
                PickDetailActivity.onPickReported(this.activity, (BaseResponse) arg);
                return;
            default:
                PickDetailActivity.onPickRegistered(this.activity, (BaseResponse) arg);
                return;
        }
    }

    @Override
    public void onActivityResult(Object arg) {
        PickDetailActivity.handleEditResult(this.activity, (ActivityResult) arg);
    }
}
