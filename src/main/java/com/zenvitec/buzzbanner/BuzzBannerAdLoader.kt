/*
 * Adapts the SDK's BannerAdLoader to this library's types. The size is converted on the way in,
 * and the SDK callbacks are forwarded to the caller's listener, with the SDK error rewrapped as
 * AdError and the loaded size converted back. The lifecycle calls and requestAd pass straight
 * through to the wrapped loader.
 */
package com.zenvitec.buzzbanner

import android.content.Context
import android.view.View

import com.zenrovel.cashblock.unit.adcash.BannerAdSize
import com.zenrovel.cashblock.unit.adcash.loader.BannerAdLoader

class BuzzBannerAdLoader(
    context: Context,
    placementId: String,
    bannerSize: BuzzBanner.BannerSize,
    private val listener: BuzzBannerAdLoaderListener
) {
    /**
     * Built once at construction, so the placement and size can't change afterwards. The anonymous
     * listener captures the constructor's listener, so every callback goes to that object.
     */
    private val bannerAdLoader = BannerAdLoader(
        context,
        placementId,
        BuzzBanner.BannerSize.convertToZenrovelSize(bannerSize),
        object : BannerAdLoader.BannerListener {
            override fun onClicked() {
                listener.onClicked()
            }

            override fun onFailed(error: com.zenrovel.cashblock.unit.adcash.AdError) {
                // Only the message is carried into the new AdError, so isNoAdError tests the SDK's
                // own text.
                listener.onFailed(AdError(error.errorMessage))
            }

            override fun onLoaded(adView: View, size: BannerAdSize) {
                // An SDK size with no match here is reported as W320XH50 by convertToBuzzSize.
                listener.onLoaded(adView, BuzzBanner.BannerSize.convertToBuzzSize(size))
            }
        }
    )

    interface BuzzBannerAdLoaderListener {
        /**
         * Called when banner was clicked.
         */
        fun onClicked()

        /**
         * Called when banner loading failed with specified [error].
         */
        fun onFailed(error: AdError)

        /**
         * Called when a banner item has been loaded, successfully.
         */
        fun onLoaded(adView: View, size: BuzzBanner.BannerSize)
    }

    /**
     * Destroy banner.
     */
    fun onDestroy() {
        bannerAdLoader.onDestroy()
    }

    /**
     * Pause banner.
     */
    fun onPause() {
        bannerAdLoader.onPause()
    }

    /**
     * Resume banner.
     */
    fun onResume() {
        bannerAdLoader.onResume()
    }

    /**
     * Request banner ad.
     */
    fun requestAd() {
        bannerAdLoader.requestAd()
    }
}
