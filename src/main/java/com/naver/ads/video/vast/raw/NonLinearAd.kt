/*
 * One non-linear creative as parsed: size, scaling, minimum suggested duration, resources and
 * click URLs.
 */
package com.naver.ads.video.vast.raw

interface NonLinearAd {
    val id: String?
    val width: Int?
    val height: Int?
    val expandedWidth: Int?
    val expandedHeight: Int?
    val scalable: Boolean?
    val maintainAspectRatio: Boolean?
    val apiFramework: String?
    val minSuggestedDuration: Long
    val staticResources: List<StaticResource>
    val iFrameResources: List<String>
    val htmlResources: List<String>
    /**
     * Optional click target; the click tracking URLs below are separate from it.
     */
    val nonLinearClickThrough: String?
    val nonLinearClickTrackings: List<String>
}
