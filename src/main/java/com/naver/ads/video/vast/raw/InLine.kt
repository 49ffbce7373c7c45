/*
 * Body of an inline ad as parsed: ad system, title, impression and error URLs, creatives,
 * verifications, extensions and further metadata.
 */
package com.naver.ads.video.vast.raw

import com.naver.ads.internal.video.Advertiser

interface InLine {
    val adSystem: AdSystem?
    val adTitle: String?
    val impressions: List<String>
    val adServingId: String?
    val categories: List<Category>
    val description: String?
    val advertiser: Advertiser?
    val pricing: Pricing?
    val survey: String?
    val errors: List<String>
    val adVerifications: List<Verification>
    /**
     * The creatives whose trackings are merged with those of the wrappers around them.
     */
    val creatives: List<Creative>
    val extensions: List<Extension>
    val viewableImpression: ViewableImpression?
    val expires: Int?
}
