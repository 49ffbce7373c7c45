/*
 * Bridges video list results into VideoContentActivity through a Kotlin Function1, sending case 0
 * to the response handler and every other case to the error handler.
 */
package com.prinorio.ui.videocontent;

import com.prinorio.network.respone.VideoListResponse;

import kotlin.jvm.functions.Function1;

public final class VideoContentCallback implements Function1 {
    // Selects which activity handler receives the argument
    public final int caseId;
    public final VideoContentActivity activity;

    public VideoContentCallback(VideoContentActivity videoContentActivity, int i) {
        this.caseId = i;
        this.activity = videoContentActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A VideoListResponse handed to an error-case instance, or a Throwable to case 0, fails
        // the cast with ClassCastException before any handler runs.
        switch (this.caseId) {
            case 0:
                return VideoContentActivity.handleVideoListResponse(this.activity, (VideoListResponse) obj);
            default:
                return VideoContentActivity.handleVideoListError(this.activity, (Throwable) obj);
        }

    }
}
