/*
 * Holds one fully resolved ad as immutable, parcelable data. AdResult.InlineResult builds it from
 * list copies of the ad state's impressions, errors and extensions, and from each creative after
 * it is built.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.raw.AdSystem
import com.naver.ads.video.vast.raw.Extension
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ResolvedAdImpl(
    override val adId: String?,
    override val sequence: Int?,
    override val adSystem: AdSystem?,
    override val adTitle: String?,
    override val impressions: List<String>,
    override val errors: List<String>,
    override val creatives: List<ResolvedCreative>,
    override val extensions: List<Extension>,
) : ResolvedAd
