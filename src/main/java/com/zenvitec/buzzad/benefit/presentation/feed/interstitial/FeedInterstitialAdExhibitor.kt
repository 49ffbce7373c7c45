package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

/**
 * A screen that shows an exit interstitial ad before it closes.
 */
interface FeedInterstitialAdExhibitor {
    fun showInterstitialAd(unitId: String)

    fun closeInterstitialAd()
}
