/*
 * Holds per-tag video settings and turns them into a video ads request for a given source.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest
import com.naver.gfpsdk.internal.ResourceRequest

class VideoAdsRequestOptions(
    val tag: String,
    val adWillAutoPlay: Boolean = true,
    val adWillPlayMuted: Boolean = true,
    val maxRedirects: Int = 1,
) {

    /**
     * The tag goes into the request bundle through ResourceRequest. The fourth argument is always
     * false, and redirects default to 1.
     */
    fun toVideoAdsRequest(source: VastRequestSource): VideoAdsRequest {
        return VideoAdsRequest(
            source,
            adWillAutoPlay,
            adWillPlayMuted,
            false,
            maxRedirects = maxRedirects,
            bundle = ResourceRequest.createBundle(tag)
        )
    }

}
