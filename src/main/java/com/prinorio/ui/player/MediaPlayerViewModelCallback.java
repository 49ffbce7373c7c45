/*
 * Adapts one Kotlin single-argument function to eleven static MediaPlayerViewModel handlers,
 * chosen by the int fixed at construction. Network success handlers receive the response cast to
 * its model, and failure handlers receive a Throwable. The handler's return value passes straight
 * back to the caller.
 */
package com.prinorio.ui.player;

import com.prinorio.network.respone.BaseResponse;
import com.prinorio.network.respone.VideoResponse;
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse;
import com.prinorio.network.respone.user.FriendRequestResponse;

import kotlin.jvm.functions.Function1;

// Forwards a response or error to the MediaPlayerViewModel handler selected by type.
public final class MediaPlayerViewModelCallback implements Function1 {
    public final int type;
    public final MediaPlayerViewModel viewModel;

    public MediaPlayerViewModelCallback(MediaPlayerViewModel mediaPlayerViewModel, int i) {
        this.type = i;
        this.viewModel = mediaPlayerViewModel;
    }

    @Override
    public final Object invoke(Object it) {
        // Throwable handlers are types 1, 2, 4, 6, 7 and 9. Successes are 0 and 8 with
        // BaseResponse, 3 with PickDetailReplyResponse, 5 with FriendRequestResponse, and the
        // default with VideoResponse. Passing the wrong kind of value throws ClassCastException.
        switch (this.type) {
            case 0:
                return MediaPlayerViewModel.handleReportVideoCommentSuccess(this.viewModel, (BaseResponse) it);
            case 1:
                return MediaPlayerViewModel.handleListenerFailure(this.viewModel, (Throwable) it);
            case 2:
                return MediaPlayerViewModel.handleRegisterVideoCommentError(this.viewModel, (Throwable) it);
            case 3:
                return MediaPlayerViewModel.handleRequestCommentSuccess(this.viewModel, (PickDetailReplyResponse) it);
            case 4:
                return MediaPlayerViewModel.handleDeleteVideoCommentError(this.viewModel, (Throwable) it);
            case 5:
                return MediaPlayerViewModel.handleDeleteFriendSuccess(this.viewModel, (FriendRequestResponse) it);
            case 6:
                return MediaPlayerViewModel.handleListenerError(this.viewModel, (Throwable) it);
            case 7:
                return MediaPlayerViewModel.handleReportVideoCommentError(this.viewModel, (Throwable) it);
            case 8:
                return MediaPlayerViewModel.handleRegisterRuntimeVideoSuccess(this.viewModel, (BaseResponse) it);
            case 9:
                return MediaPlayerViewModel.handleRegisterRuntimeVideoError(this.viewModel, (Throwable) it);
            // Every type outside 0 to 9 is treated as a video-request success, so the value must
            // be a VideoResponse.
            default:
                return MediaPlayerViewModel.handleRequestVideoSuccess(this.viewModel, (VideoResponse) it);
        }
    }
}
