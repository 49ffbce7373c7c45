package com.zenvitec.buzzad.benefit.presentation.nativead

import com.zenvitec.buzzad.benefit.core.ad.AdError

class BuzzAdNative(val unitId: String) {

    /**
     * An interface definition for a callback to be invoked when a native ad load is completed.
     */
    interface AdLoadListener {
        fun onAdLoaded(nativeAd: NativeAd)
        fun onLoadFailed(error: AdError)
    }

    /**
     * An interface definition for a callback to be invoked when a native ads load is completed.
     */
    interface AdsLoadListener {
        fun onAdsLoaded(ads: List<NativeAd>)
        fun onLoadFailed(error: AdError)
    }

    /**
     * One loader per instance, fixed to unitId. Both loadAd and loadAds share it.
     */
    private var nativeAdLoader: NativeAdLoader = NativeAdLoader(unitId)

    /**
     * Request a native ad load.
     */
    fun loadAd(nativeAdRequest: NativeAdRequest, adLoadListener: AdLoadListener) {
        nativeAdLoader.loadAd(
            object : NativeAdLoader.OnAdLoadedListener {
                // Adapts the loader's callbacks to the public listener. onLoadError maps to
                // onLoadFailed.
                override fun onAdLoaded(nativeAd: NativeAd) = adLoadListener.onAdLoaded(nativeAd)
                override fun onLoadError(error: AdError) = adLoadListener.onLoadFailed(error)
            },
            options = NativeAdLoaderParams.Builder()
                .imageTypesEnabled(nativeAdRequest.imageTypeEnabled)
                .refresh(true)
                .build()
        )
    }

    /**
     * Request a native ads load.
     */
    fun loadAds(
        nativeAdRequest: NativeAdsRequest,
        adsLoadListener: AdsLoadListener,
    ) {
        nativeAdLoader.loadAds(
            object : NativeAdLoader.OnAdsLoadedListener {
                // The loader's Collection is copied into a List in its iteration order.
                override fun onAdsLoaded(nativeAds: Collection<NativeAd>) = adsLoadListener.onAdsLoaded(nativeAds.toList())
                override fun onLoadError(error: AdError) = adsLoadListener.onLoadFailed(error)
            },
            options = NativeAdLoaderParams.Builder()
                .count(nativeAdRequest.adCount)
                .imageTypesEnabled(nativeAdRequest.imageTypeEnabled)
                .refresh(true)
                .build()
        )
    }
}
