/*
 * Wraps a resolved ad and one non-linear creative as a Parcelable ad creative. All linear fields
 * are fixed at zero.
 */
package com.naver.ads.internal.video

import android.os.Parcel
import android.os.Parcelable
import com.naver.ads.util.Validate
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedNonLinear
import kotlinx.parcelize.Parcelize

@Parcelize
internal class NonLinearCreativeParcel(
    val ad: ResolvedAd,
    override val suggestedCreative: ResolvedNonLinear
) : TrackedAd.AdCreative<ResolvedNonLinear>(ad) {

    /**
     * When createTracker returns null, checkNotNull fails with this message, so construction
     * fails. This happens whether the object is created directly or rebuilt from a parcel.
     */
    override val tracker: CreativeTracker = Validate.checkNotNull(
        createTracker(suggestedCreative),
        "Tracker of Non Linear creative is required."
    )

    override val linearBitrate: Int = 0
    override val linearWidth: Int = 0
    override val linearHeight: Int = 0
    /**
     * A missing width or height becomes 0.
     */
    override val nonLinearWidth: Int = suggestedCreative.width ?: 0
    override val nonLinearHeight: Int = suggestedCreative.height ?: 0
    override val isLinear: Boolean = false
}
