/*
 * Wraps two static handlers of VideoContentCommentFragment as one Function1, with selector 0
 * passing a VideoCommentResponse to the response handler.
 */
package com.prinorio.ui.user.otherUser;

import com.prinorio.network.respone.VideoCommentResponse;

import kotlin.jvm.functions.Function1;

public final class VideoCommentCallback implements Function1 {
    public final int selector;
    public final VideoContentCommentFragment target;

    public VideoCommentCallback(VideoContentCommentFragment videoContentCommentFragment, int i) {
        this.selector = i;
        this.target = videoContentCommentFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.selector) {
            case 0:
                return VideoContentCommentFragment.handleVideoCommentResponse(this.target, (VideoCommentResponse) obj);
            // Every other selector casts the argument to Throwable for the error handler, so a
            // mismatched argument fails with ClassCastException.
            default:
                return VideoContentCommentFragment.handleRequestError(this.target, (Throwable) obj);
        }
    }
}
