/*
 * Gathers the values of one VAST wrapper that its wrapped ad takes on. The basic values are read
 * directly from the WrapperImpl. init walks every wrapper creative to collect its linear,
 * nonlinear and companion tracking and its click data. Of the creatives it resolves, it keeps only
 * the extensions. Each AdState merge builds one instance and passes it to applyWrapper on every
 * creative.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.raw.Tracking

/**
 * Values of a VAST wrapper that are carried over into the ad it wraps.
 */
internal class WrapperData(wrapper: WrapperImpl) {
    val followAdditionalWrappers = wrapper.followAdditionalWrappers
    val allowMultipleAds = wrapper.allowMultipleAds
    val fallbackOnNoAd = wrapper.fallbackOnNoAd
    val impressions = wrapper.impressions
    val vastAdTagUri = wrapper.vastAdTagUri
    val adSystem = wrapper.adSystem
    val errors: List<String> = wrapper.errors
    val viewableImpression = wrapper.viewableImpression
    val adVerifications = wrapper.adVerifications
    val extensions: List<ExtensionNode> = wrapper.extensions
    val blockedAdCategories: List<String> = wrapper.blockedAdCategories
    val linearTrackingEvents = mutableListOf<Tracking>()
    val clickTrackings = mutableListOf<String>()
    val customClicks = mutableListOf<String>()
    val nonLinearTrackingEvents = mutableListOf<Tracking>()
    /**
     * Using a set here means a click-tracking URL shared by several companions is kept once.
     */
    val companionClickTrackings = mutableSetOf<String>()
    /**
     * This is overwritten for each linear creative that has video clicks, so the last one wins; it
     * stays null if there is none.
     */
    var clickThrough: String? = null
    /**
     * This is assigned at the end of init, after every creative has been resolved.
     */
    val creativeExtensions: List<ResolvedCreativeExtension>

    init {
        val resolvedCreatives = mutableListOf<BaseCreative<out ResolvedCreative>>()
        wrapper.creatives.forEach { creative ->
            resolvedCreatives.addAll(creative.toResolvedCreatives())

            creative.linear?.let { linear ->
                linearTrackingEvents.addAll(linear.trackingEvents)
                linear.videoClicks?.let { videoClicks ->
                    clickTrackings.addAll(videoClicks.clickTrackings)
                    clickThrough = videoClicks.clickThrough
                    customClicks.addAll(videoClicks.customClicks)
                }
            }
            // If nonLinearAds is missing, an empty list is added, which changes nothing.
            nonLinearTrackingEvents.addAll(creative.nonLinearAds?.trackingEvents ?: listOf())
            // map is used only for the add calls; a missing companionAds or companion list is
            // skipped.
            creative.companionAds?.companions?.map {
                companionClickTrackings.addAll(it.companionClickTrackings)
            }
        }
        // Only the creative extensions are passed on to the wrapped ad.
        creativeExtensions = resolvedCreatives.filterIsInstance<ResolvedCreativeExtension>().toList()
    }
}
