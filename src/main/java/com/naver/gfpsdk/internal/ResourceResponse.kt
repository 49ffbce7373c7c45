/*
 * Holds resolved images and VAST documents keyed by tag; lookups return null for an unknown tag.
 */
package com.naver.gfpsdk.internal

import com.naver.ads.video.vast.ResolvedVast
import com.naver.gfpsdk.ResolvedImage

internal data class ResourceResponse(
    val images: Map<String, ResolvedImage>,
    val vasts: Map<String, ResolvedVast>
) {
    fun findVast(tag: String): ResolvedVast? = vasts[tag]
    fun findImage(tag: String): ResolvedImage? = images[tag]
}
