/*
 * Immutable, parcelable result of LinearResolvedCreative.build. Its trackings and click trackings
 * already include those added by the wrappers applied to it.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.raw.Extension
import com.naver.ads.video.vast.raw.MediaFile
import com.naver.ads.video.vast.raw.Tracking
import com.naver.ads.video.vast.raw.UniversalAdId
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes each constructor property, so any new property must be of a parcelable type.
 */
@Parcelize
internal data class ResolvedLinearImpl(
    override val id: String?,
    override val adId: String?,
    override val sequence: Int?,
    override val apiFramework: String?,
    override val universalAdIds: List<UniversalAdId>,
    override val creativeExtensions: List<Extension>,
    override val trackingEvents: List<Tracking>,
    override val clickThroughUrlTemplate: String?,
    override val clickTrackingUrlTemplates: List<String>,
    override val duration: Long,
    override val skipOffset: Long,
    override val mediaFiles: List<MediaFile>,
) : ResolvedLinear
