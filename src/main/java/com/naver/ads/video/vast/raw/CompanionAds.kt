/*
 * Group of companions together with the Required rule that applies to them.
 */
package com.naver.ads.video.vast.raw

import com.naver.ads.video.vast.ResolvedCompanion

interface CompanionAds {
    val required: ResolvedCompanion.Required?
    val companions: List<CompanionAd>
}
