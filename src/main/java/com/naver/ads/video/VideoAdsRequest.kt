package com.naver.ads.video

import android.os.Bundle

/**
 * A request for the video ads of one VAST source.
 */
data class VideoAdsRequest(
    val source: VastRequestSource,
    val adWillAutoPlay: Boolean = true,
    val adWillPlayMuted: Boolean = true,
    val useVideoClicksTag: Boolean = true,
    val maxRedirects: Int = 5,
    val bundle: Bundle? = null,
) {
    val extra: Bundle?
        get() = bundle
}
