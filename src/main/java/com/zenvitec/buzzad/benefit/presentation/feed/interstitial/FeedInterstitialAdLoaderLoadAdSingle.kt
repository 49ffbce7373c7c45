/*
 * Adapts the callback-based AdsLoader to a Single. Each subscription starts one load, and a
 * private listener turns the callback into exactly one success or error. Results that arrive after
 * the subscriber has disposed are dropped.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.models.Ad
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FeedInterstitialAdLoaderLoadAdSingle {

    class SdkAdOnSubscribe(private val unitId: String,
                           private val requestConfig: AdRequestConfig) : SingleOnSubscribe<Ad> {

        /**
         * A new AdsLoader is created per subscription, so subscribing again starts a fresh load.
         */
        override fun subscribe(e: SingleEmitter<Ad>) {
            AdsLoader(unitId).loadAds(requestConfig, AdsLoadedEmitterListener(e))
        }
    }

    private class AdsLoadedEmitterListener(private val emitter: SingleEmitter<Ad>) : AdsLoader.OnAdsLoadedListener {
        override fun onAdsLoaded(ads: Collection<Ad>) {
            if (emitter.isDisposed) {
                return
            }
            // An empty result becomes an EMPTY_RESPONSE error, so the Single never ends without a
            // value; when several ads come back, only the first is emitted. For example, three ads
            // yield elementAt(0).
            if (ads.isEmpty()) {
                emitter.onError(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
            } else {
                emitter.onSuccess(ads.elementAt(0))
            }
        }

        override fun onError(error: AdError) {
            if (emitter.isDisposed) {
                return
            }
            emitter.onError(error)
        }
    }
}
