/*
 * Receives the result of the interstitial ad preload that DailyRewardForFeedViewModel starts, and
 * stores the first loaded ad in that view model's shared companion field.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import com.zenvitec.lib.BuzzLog

internal class NativeAdEventListener : NativeAdLoader.OnAdsLoadedListener {
    override fun onAdsLoaded(nativeAds: Collection<NativeAd>) {
        // An empty result leaves any previously stored ad in place.
        if (nativeAds.isNotEmpty()) {
            DailyRewardForFeedViewModel.interstitialAd = nativeAds.first()
        }
    }

    override fun onLoadError(error: AdError) {
        // A load error is only logged, so the interstitial is never shown.
        BuzzLog.d("DailyRewardForFeedViewModel", "Failed to load interstitial ad: $error")
    }
}
