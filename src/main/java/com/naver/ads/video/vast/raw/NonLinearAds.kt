/*
 * Non-linear creatives along with the trackings they share.
 */
package com.naver.ads.video.vast.raw

interface NonLinearAds {
    val nonLinears: List<NonLinearAd>
    val trackingEvents: List<Tracking>
}
