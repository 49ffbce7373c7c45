/*
 * Non-linear creative after resolution, with its size, resources and minimum suggested duration.
 */
package com.naver.ads.video.vast

interface ResolvedNonLinear : ResolvedCreative, ResourcesProvider {
    val width: Int?
    val height: Int?
    val minSuggestedDuration: Long
}
