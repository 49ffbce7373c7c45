/*
 * Adapts four static handlers of PickShareCommnetFragment to a single Kotlin Function1 type, so
 * one class can serve as several callbacks. The selector fixed at construction picks which handler
 * runs on each invoke, and the argument is cast to the type that handler expects.
 */
package com.prinorio.ui.user.otherUser;

import com.prinorio.network.respone.picksharing.PickShareCommentResponse;

import kotlin.jvm.functions.Function1;

public final class PickShareCallback implements Function1 {
    public final int selector;
    public final PickShareCommnetFragment target;

    public PickShareCallback(PickShareCommnetFragment pickShareCommnetFragment, int i) {
        this.selector = i;
        this.target = pickShareCommnetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return PickShareCommnetFragment.handleCommentListResponse(this.target, (PickShareCommentResponse) obj);
            case 1:
                return PickShareCommnetFragment.showEmptyStateOnError(this.target, (Throwable) obj);
            case 2:
                return PickShareCommnetFragment.refreshAfterCommentSave(this.target, (String) obj);
            // Any selector other than 0, 1 or 2 lands here, so a value such as 7 still calls the
            // user-change refresh with the argument cast to String.
            default:
                return PickShareCommnetFragment.refreshAfterUserChange(this.target, (String) obj);
        }
    }
}
