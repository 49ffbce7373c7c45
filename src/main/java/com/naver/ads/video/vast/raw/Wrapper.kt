/*
 * Wrapper ad as parsed: the VAST tag URI to follow, the rules for further wrappers and multiple
 * ads, and the impressions, errors and creatives to merge.
 */
package com.naver.ads.video.vast.raw

interface Wrapper {
    val followAdditionalWrappers: Boolean
    val allowMultipleAds: Boolean
    val fallbackOnNoAd: Boolean?
    val impressions: List<String>
    val vastAdTagUri: String
    val adSystem: AdSystem?
    val errors: List<String>
    val viewableImpression: ViewableImpression?
    val adVerifications: List<Verification>
    val extensions: List<Extension>
    val creatives: List<Creative>
    val blockedAdCategories: List<String>
}
