package com.zenvitec.buzzad.benefit.core.video.domain.model

/** A click on a video ad, whose answer names where to post the reward when it has been watched. */
class VideoRequest(val clickUrl: String) {
    interface Listener {
        fun onSuccess(videoRewardInfo: VideoRewardInfo)
        fun onFailure(error: Throwable)
    }
}
