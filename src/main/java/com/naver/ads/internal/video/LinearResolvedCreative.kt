/*
 * Copies a Linear creative's fields and keeps its tracking and click-tracking lists mutable.
 * applyWrapper appends each wrapper's linear trackings and click trackings to them, and build then
 * freezes everything into a ResolvedLinear.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.raw.Creative
import com.naver.ads.video.vast.raw.Linear
import com.naver.ads.video.vast.raw.Tracking

/**
 * Collects a Linear creative and the linear trackings and clicks of its wrappers.
 */
internal class LinearResolvedCreative(creative: Creative, linear: Linear) : BaseCreative<ResolvedLinear>(creative) {
    val duration: Long = linear.duration
    val skipOffset: Long = linear.skipOffset
    /**
     * A missing MediaFiles element gives an empty list.
     */
    val mediaFiles = linear.mediaFiles?.mediaFile.orEmpty()
    val trackingEvents: MutableList<Tracking> = linear.trackingEvents.toMutableList()
    val clickThroughUrl: String? = linear.videoClicks?.clickThrough
    /**
     * A null videoClicks gives an empty list that wrappers can still add to.
     */
    val clickTrackings: MutableList<String> = linear.videoClicks?.clickTrackings.orEmpty().toMutableList()

    override fun applyWrapper(resolvedWrapper: WrapperData) {
        trackingEvents.addAll(resolvedWrapper.linearTrackingEvents)
        clickTrackings.addAll(resolvedWrapper.clickTrackings)
    }

    /**
     * The lists are copied with toList, so later applyWrapper calls do not change a result that
     * was already built.
     */
    override fun build(): ResolvedLinear = ResolvedLinearImpl(
        id, adId, sequence, apiFramework, universalAdIds, creativeExtensions, trackingEvents.toList(),
        clickThroughUrl, clickTrackings.toList(), duration, skipOffset, mediaFiles
    )
}
