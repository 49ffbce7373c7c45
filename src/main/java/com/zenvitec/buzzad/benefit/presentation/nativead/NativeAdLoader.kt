/*
 * Every entry point goes through load. It creates one AdsLoader for the unit on first use and
 * reuses it, wraps each ad in a NativeAd, and reports failures as AdError. loadAd keeps only the
 * first ad, the count overload builds params with that count, and the Single overload turns the
 * callback into a success or an error.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdsLoader
import com.zenvitec.buzzad.benefit.core.models.Ad
import io.reactivex.Single

/**
 * Loads native ads of one unit. Before the SDK is initialized every load fails with
 * NOT_INITIALIZED; an answer without ads fails with EMPTY_RESPONSE (no fill).
 */
class NativeAdLoader(val unitId: String) {
    private var adsLoader: AdsLoader? = null

    interface OnAdLoadedListener {
        fun onAdLoaded(nativeAd: NativeAd)
        fun onLoadError(error: AdError)
    }

    interface OnAdsLoadedListener {
        fun onAdsLoaded(nativeAds: Collection<NativeAd>)
        fun onLoadError(error: AdError)
    }

    @JvmOverloads
    fun loadAd(listener: OnAdLoadedListener, options: NativeAdLoaderParams = NativeAdLoaderParams.Builder().build()) {
        load(options, object : OnAdsLoadedListener {
            // first() never meets an empty collection, since load reports an empty answer as
            // EMPTY_RESPONSE instead.
            override fun onAdsLoaded(nativeAds: Collection<NativeAd>) = listener.onAdLoaded(nativeAds.first())
            override fun onLoadError(error: AdError) = listener.onLoadError(error)
        })
    }

    fun loadAds(listener: OnAdsLoadedListener, count: Int) =
        load(NativeAdLoaderParams.Builder().count(count).build(), listener)

    fun loadAds(listener: OnAdsLoadedListener, options: NativeAdLoaderParams) = load(options, listener)

    fun loadAds(options: NativeAdLoaderParams): Single<List<NativeAd>> = Single.create { emitter ->
        load(options, object : OnAdsLoadedListener {
            override fun onAdsLoaded(nativeAds: Collection<NativeAd>) = emitter.onSuccess(nativeAds.toList())
            // tryOnError drops the error when the subscriber is already disposed, rather than
            // sending it to RxJava's global error handler; .let { } makes the override return
            // Unit.
            override fun onLoadError(error: AdError) = emitter.tryOnError(error).let { }
        })
    }

    private fun load(options: NativeAdLoaderParams, listener: OnAdsLoadedListener) {
        val loader = adsLoader ?: try {
            // Called only for the IllegalStateException it throws when the SDK isn't initialized.
            // In that case no AdsLoader is kept, so the next load tries again.
            BuzzAdBenefitBase.getInstance()
            AdsLoader(unitId).also { adsLoader = it }
        } catch (e: IllegalStateException) {
            listener.onLoadError(AdError(AdError.AdErrorType.NOT_INITIALIZED))
            return
        }
        loader.loadAds(options.toAdRequestConfig(), object : AdsLoader.OnAdsLoadedListener {
            override fun onAdsLoaded(ads: Collection<Ad>) {
                if (ads.isEmpty()) {
                    listener.onLoadError(AdError(AdError.AdErrorType.EMPTY_RESPONSE))
                } else {
                    listener.onAdsLoaded(ads.map { NativeAd(unitId, it) })
                }
            }

            override fun onError(error: AdError) = listener.onLoadError(error)
        })
    }
}
