/*
 * Pairs a creative with one of its NonLinear entries. Tracking events come from the creative's
 * NonLinearAds and grow with each wrapper's nonlinear trackings, while click trackings come from
 * this entry alone.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedNonLinear
import com.naver.ads.video.vast.raw.Creative
import com.naver.ads.video.vast.raw.NonLinearAd
import com.naver.ads.video.vast.raw.Tracking

/**
 * Collects one NonLinear of a creative, the trackings of its NonLinearAds and those of its wrappers.
 */
internal class NonLinearResolvedCreative(
    private val creative: Creative,
    private val nonLinear: NonLinearAd,
) : BaseCreative<ResolvedNonLinear>(creative) {
    val trackingEvents: MutableList<Tracking> = creative.nonLinearAds?.trackingEvents.orEmpty().toMutableList()
    val clickTrackings: MutableList<String> = nonLinear.nonLinearClickTrackings.toMutableList()

    /**
     * Wrapper click trackings are not added here, unlike in LinearResolvedCreative, so a nonlinear
     * keeps only its own.
     */
    override fun applyWrapper(resolvedWrapper: WrapperData) {
        trackingEvents.addAll(resolvedWrapper.nonLinearTrackingEvents)
    }

    /**
     * Size, duration, click-through and resources are read from nonLinear only when build is
     * called.
     */
    override fun build(): ResolvedNonLinear = ResolvedNonLinearImpl(
        id, adId, sequence, apiFramework, universalAdIds, creativeExtensions, trackingEvents.toList(),
        nonLinear.nonLinearClickThrough, clickTrackings.toList(), nonLinear.width, nonLinear.height,
        nonLinear.minSuggestedDuration, nonLinear.staticResources, nonLinear.iFrameResources, nonLinear.htmlResources
    )
}
