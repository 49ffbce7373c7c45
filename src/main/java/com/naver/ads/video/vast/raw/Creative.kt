/*
 * One creative as parsed; linear, nonLinearAds and companionAds are nullable, so any of them may
 * be absent.
 */
package com.naver.ads.video.vast.raw

interface Creative {
    val id: String?
    val adId: String?
    val sequence: Int?
    val apiFramework: String?
    val universalAdIds: List<UniversalAdId>
    val creativeExtensions: List<Extension>
    val linear: Linear?
    val nonLinearAds: NonLinearAds?
    val companionAds: CompanionAds?
}
