/*
 * Holds the creative-level VAST fields shared by concrete creatives, copied once from a raw
 * Creative at construction; subclasses merge data from a resolved wrapper through applyWrapper and
 * produce their result type with build.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.raw.Creative
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.UniversalAdId

internal abstract class BaseCreative<T : Any>(
    creative: Creative
) {
    /**
     * These are vals set only in init, so applyWrapper in a subclass cannot reassign them.
     */
    val id: String?
    val adId: String?
    val sequence: Int?
    val apiFramework: String?
    val universalAdIds: List<UniversalAdId>
    val creativeExtensions: List<Extension>

    init {
        this.id = creative.id
        this.adId = creative.adId
        this.sequence = creative.sequence
        this.apiFramework = creative.apiFramework
        this.universalAdIds = creative.universalAdIds
        this.creativeExtensions = creative.creativeExtensions
    }

    abstract fun applyWrapper(resolvedWrapper: WrapperData)

    abstract fun build(): T
}
