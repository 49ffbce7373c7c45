package com.naver.ads.video.vast

import android.os.Parcelable
import com.naver.ads.video.vast.raw.AdSystem
import com.naver.ads.video.vast.raw.Extension

/**
 * An inline ad with the wrappers that led to it merged in.
 */
interface ResolvedAd : Parcelable {
    val adId: String?
    val sequence: Int?
    val adSystem: AdSystem?
    val adTitle: String?
    val impressions: List<String>
    val errors: List<String>
    val creatives: List<ResolvedCreative>
    val extensions: List<Extension>
}
