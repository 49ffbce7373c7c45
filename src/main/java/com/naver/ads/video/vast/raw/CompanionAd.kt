/*
 * One companion as parsed, before resolution: size, slot, resources, parameters, click URLs and
 * trackings.
 */
package com.naver.ads.video.vast.raw

import com.naver.ads.video.vast.ResolvedCompanion

interface CompanionAd {
    /**
     * Width and height are always present, unlike the optional asset and expanded sizes below.
     */
    val width: Int
    val height: Int
    val id: String?
    val assetWidth: Int?
    val assetHeight: Int?
    val expandedWidth: Int?
    val expandedHeight: Int?
    val adSlotId: String?
    val renderingMode: ResolvedCompanion.RenderingMode
    val staticResources: List<StaticResource>
    val iFrameResources: List<String>
    val htmlResources: List<String>
    val adParameters: AdParameters?
    val altText: String?
    val companionClickTrackings: List<String>
    /**
     * Optional target of a click, with separate click tracking URLs above.
     */
    val companionClickThrough: String?
    val trackingEvents: List<Tracking>
}
