/*
 * Wraps a resolved ad, its linear creative and one chosen media file as a linear creative.
 * Bitrate, dimensions, duration, skip offset, media info and the tracker are all derived from
 * those inputs at construction. Only the four constructor values are parcelled, and every derived
 * field is marked ignored, so it is recomputed from them when the object is rebuilt.
 */
package com.naver.ads.internal.video

import com.naver.ads.util.Validate
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedAdMediaInfo
import com.naver.ads.video.vast.ResolvedLinear
import com.naver.ads.video.vast.raw.MediaFile
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal class LinearCreative(
    val ad: ResolvedAd,
    override val suggestedCreative: ResolvedLinear,
    private val mediaFile: MediaFile,
    private val maxBitrateKbps: Int
) : TrackedAd.AdCreative<ResolvedLinear>(ad) {

    /**
     * Resolved once from the suggested creative; a null result goes to Validate.checkNotNull with
     * the required message, and tracker() returns this cached value.
     */
    @IgnoredOnParcel
    private val tracker: CreativeTracker =
        Validate.checkNotNull(tracker(suggestedCreative), "Tracker of Linear creative is required.")

    @IgnoredOnParcel
    override val linearBitrate: Int = mediaFile.bitrate
    @IgnoredOnParcel
    override val linearWidth: Int = mediaFile.width
    @IgnoredOnParcel
    override val linearHeight: Int = mediaFile.height
    /**
     * Both non-linear sizes are fixed at zero because isLinear is always true here.
     */
    @IgnoredOnParcel
    override val nonLinearWidth: Int = 0
    @IgnoredOnParcel
    override val nonLinearHeight: Int = 0
    @IgnoredOnParcel
    val duration: Long = suggestedCreative.duration
    @IgnoredOnParcel
    val skipOffset: Long = suggestedCreative.skipOffset
    /**
     * maxBitrateKbps is only read here, where it is carried into the media info next to the file's
     * own fields.
     */
    @IgnoredOnParcel
    val mediaInfo: ResolvedAdMediaInfo = ResolvedAdMediaInfo(
        mediaFile.uri,
        mediaFile.bitrate,
        mediaFile.width,
        mediaFile.height,
        mediaFile.type,
        mediaFile.delivery,
        maxBitrateKbps
    )
    @IgnoredOnParcel
    override val isLinear: Boolean = true

    override fun tracker(): CreativeTracker {
        return tracker
    }
}
