package com.naver.ads.video.vast

import com.naver.ads.video.vast.raw.StaticResource

/**
 * Holder of the static, iframe and HTML resources of a companion or non-linear creative.
 */
interface ResourcesProvider {
    val staticResources: List<StaticResource>
    val iFrameResources: List<String>
    val htmlResources: List<String>

    /**
     * One resource to show; a higher score is preferred.
     */
    sealed class Resource(val value: String, val score: Int) {
        class Html(value: String) : Resource(value, 3)
        class IFrame(value: String) : Resource(value, 2)
        class Image(value: String) : Resource(value, 1)
    }
}
