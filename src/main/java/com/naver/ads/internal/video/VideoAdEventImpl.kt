package com.naver.ads.internal.video

import com.naver.ads.video.VideoAdEvent
import com.naver.ads.video.VideoAdEventType
import com.naver.ads.video.vast.SelectedAd

/**
 * Value object for one video ad event: the event type, the ad it concerns (if any), and extra
 * string data.
 */
internal data class VideoAdEventImpl(
    override val ad: SelectedAd?,
    override val type: VideoAdEventType,
    override val adData: Map<String, String>
) : VideoAdEvent
