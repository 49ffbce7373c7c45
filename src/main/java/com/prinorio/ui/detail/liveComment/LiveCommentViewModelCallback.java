/*
 * Function1 adapter that sends one value to a static handler on LiveCommentViewModel, chosen by
 * the type given to the constructor. Type 0 goes to the comment-response handler, 1 to the error
 * handler, and any other value to the interval-tick handler.
 */
package com.prinorio.ui.detail.liveComment;

import com.prinorio.network.respone.detail.LiveCommentResponse;

import kotlin.jvm.functions.Function1;

public final class LiveCommentViewModelCallback implements Function1 {
    // Selects which view model callback is invoked
    public final int type;
    public final LiveCommentViewModel viewModel;

    public LiveCommentViewModelCallback(LiveCommentViewModel viewModel, int field) {
        this.type = field;
        this.viewModel = viewModel;
    }

    /**
     * Each branch casts p1 to the class its handler takes. For example, type 2, or any value other
     * than 0 and 1, treats p1 as a Long tick count.
     */
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0:
                return LiveCommentViewModel.handleLiveCommentResponse(this.viewModel, (LiveCommentResponse)p1);
            case 1:
                return LiveCommentViewModel.handleLiveCommentError(this.viewModel, (Throwable)p1);
            default:
                return LiveCommentViewModel.handleIntervalTick(this.viewModel, (Long)p1);
        }
    }
}
