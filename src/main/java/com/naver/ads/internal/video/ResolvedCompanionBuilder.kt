/*
 * Collects a companion's fields from a VAST Creative and CompanionAd into a builder for a
 * ResolvedCompanion. applyWrapper can be called any number of times before build to merge a
 * wrapper's companion click trackings. Other fields stay as copied at construction. build hands
 * every value positionally to ResolvedCompanionImpl, together with the id and other values
 * inherited from BaseCreative.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Validate
import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.raw.CompanionAd
import com.naver.ads.video.vast.raw.Creative
import com.naver.ads.video.vast.raw.StaticResource
import com.naver.ads.video.vast.raw.Tracking

internal class ResolvedCompanionBuilder(
    creative: Creative,
    companion: CompanionAd
) : BaseCreative<ResolvedCompanion>(creative) {

    val required: ResolvedCompanion.Required?
    val width: Int = companion.width
    val height: Int = companion.height
    val assetWidth: Int? = companion.assetWidth
    val assetHeight: Int? = companion.assetHeight
    val expandedWidth: Int? = companion.expandedWidth
    val expandedHeight: Int? = companion.expandedHeight
    val adSlotId: String? = companion.adSlotId
    val renderingMode: ResolvedCompanion.RenderingMode = companion.renderingMode
    val staticResources: List<StaticResource> = companion.staticResources
    val iFrameResources: List<String> = companion.iFrameResources
    val htmlResources: List<String> = companion.htmlResources
    /**
     * Keeps only the xmlEncoded flag of adParameters, and is null when the companion has no
     * adParameters.
     */
    val adParametersXml: Boolean? = companion.adParameters?.xmlEncoded
    val altText: String? = companion.altText
    val clickThroughUrl: String? = companion.companionClickThrough
    /**
     * The set removes duplicates and keeps insertion order: inline [a, b] merged with wrapper [b,
     * c] builds as [a, b, c].
     */
    val clickTrackings: MutableSet<String> = companion.companionClickTrackings.toMutableSet()
    val trackingEvents: List<Tracking>

    init {
        // required comes from the creative's companionAds, which must pass Validate.checkNotNull
        // before it is read.
        this.required = Validate.checkNotNull(creative.companionAds, "CompanionAds is required.").required
        this.trackingEvents = companion.trackingEvents
    }

    override fun build(): ResolvedCompanion {
        // Arguments are positional, so their order must match the ResolvedCompanionImpl
        // constructor exactly.
        return ResolvedCompanionImpl(
            id, adId, sequence, apiFramework,
            universalAdIds, creativeExtensions, trackingEvents, clickThroughUrl,
            clickTrackings.toList(), emptyList(),required, width, height,
            assetWidth, assetHeight, expandedWidth, expandedHeight, adSlotId,
            renderingMode, staticResources, iFrameResources, htmlResources, adParametersXml, altText
        )
    }

    override fun applyWrapper(resolvedWrapper: WrapperData) {
        clickTrackings.addAll(resolvedWrapper.companionClickTrackings)
    }
}
