/*
 * Holds a resolved companion as parcelable data that implements ResolvedCompanion. Equality,
 * hashing and copy come from the data class and cover all constructor properties.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedCompanion
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.StaticResource
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.UniversalAdId
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes and restores every constructor property, so every property type must be
 * parcelable. This includes customClickUrlTemplates, which has no override and is not declared by
 * ResolvedCompanion.
 */
@Parcelize
internal data class ResolvedCompanionImpl(
    override val id: String?,
    override val adId: String?,
    override val sequence: Int?,
    override val apiFramework: String?,
    override val universalAdIds: List<UniversalAdId>,
    override val creativeExtensions: List<Extension>,
    override val trackingEvents: List<Tracking>,
    override val clickThroughUrlTemplate: String?,
    override val clickTrackingUrlTemplates: List<String>,
    val customClickUrlTemplates: List<String>,
    override val required: ResolvedCompanion.Required?,
    override val width: Int,
    override val height: Int,
    override val assetWidth: Int?,
    override val assetHeight: Int?,
    override val expandedWidth: Int?,
    override val expandedHeight: Int?,
    override val adSlotId: String?,
    override val renderingMode: ResolvedCompanion.RenderingMode,
    override val staticResources: List<StaticResource>,
    override val iFrameResources: List<String>,
    override val htmlResources: List<String>,
    override val adParametersXml: Boolean?,
    override val altText: String?,
) : ResolvedCompanion
