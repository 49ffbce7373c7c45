/*
 * Bridges NativeAdLoader to a Single: each subscription creates a loader for the unit, and its
 * listener forwards either the loaded ad or the load error to the emitter.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.interstitial

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdLoader
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class FeedInterstitialAdLoaderLoadNativeAdSingle {
    class NativeAdOnSubscribe(private val unitId: String) : SingleOnSubscribe<NativeAd> {
        override fun subscribe(e: SingleEmitter<NativeAd>) {
            NativeAdLoader(unitId)
                    .loadAd(NativeAdLoadedEmitterListener(e))
        }
    }

    private class NativeAdLoadedEmitterListener(private val emitter: SingleEmitter<NativeAd>) : NativeAdLoader.OnAdLoadedListener {
        /**
         * There is no disposal check here, so a late result goes straight to the emitter. RxJava
         * ignores a late success and routes a late error to RxJavaPlugins.
         */
        override fun onAdLoaded(nativeAd: NativeAd) {
            emitter.onSuccess(nativeAd)
        }

        override fun onLoadError(error: AdError) {
            emitter.onError(error)
        }
    }
}
