/*
 * Creates VideoAdsRequests that share the playback and redirect settings fixed at construction (by
 * default autoplay, muted, up to five redirects and the video clicks tag), each with a bundle
 * built from its tag.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.video.VastRequestSource
import com.naver.ads.video.VideoAdsRequest

internal class VideoAdsRequestFactory(
    private val adWillAutoPlay: Boolean = true,
    private val adWillPlayMuted: Boolean = true,
    private val maxRedirects: Int = 5,
    private val useVideoClicksTag: Boolean = true,
) {

    fun createRequest(source: VastRequestSource, tag: String): VideoAdsRequest {
        return VideoAdsRequest(
            source = source,
            adWillAutoPlay = adWillAutoPlay,
            adWillPlayMuted = adWillPlayMuted,
            maxRedirects = maxRedirects,
            useVideoClicksTag = useVideoClicksTag,
            bundle = ResourceRequest.createBundle(tag),
        )
    }
}
