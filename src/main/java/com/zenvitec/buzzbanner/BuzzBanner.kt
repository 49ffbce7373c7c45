/*
 * Initialises ADCashSDK and sets isInit once initialize returns. BannerSize maps this library's
 * banner sizes to and from the SDK's BannerAdSize so that callers never handle SDK types directly.
 */
package com.zenvitec.buzzbanner

import android.app.Application

import com.zenrovel.cashblock.unit.adcash.ADCashSDK
import com.zenrovel.cashblock.unit.adcash.BannerAdSize

class BuzzBanner {
    var isInit: Boolean = false
    var defaultBuzzBannerConfig: BuzzBannerConfig? = null

    enum class BannerSize {
        W320XH50, W320XH100, DYNAMIC;

        companion object {
            fun convertToZenrovelSize(bannerSize: BannerSize): BannerAdSize {
                return when (bannerSize) {
                    W320XH50 -> BannerAdSize.W320XH50
                    W320XH100 -> BannerAdSize.W320XH100
                    DYNAMIC -> BannerAdSize.DYNAMIC
                }
            }

            fun convertToBuzzSize(bannerAdSize: BannerAdSize): BannerSize {
                // Any SDK size without a counterpart here falls back to W320XH50, so converting
                // back and forth only round-trips for the three listed sizes.
                return when (bannerAdSize) {
                    BannerAdSize.W320XH50 -> W320XH50
                    BannerAdSize.W320XH100 -> W320XH100
                    BannerAdSize.DYNAMIC -> DYNAMIC
                    else -> W320XH50
                }
            }
        }
    }

    fun init(application: Application, appId: String, appSecret: String) {
        // The last argument is the app's Play Store details page, built from the application's own
        // package name.
        ADCashSDK.initialize(
            application,
            appId,
            appSecret,
            "https://play.google.com/store/apps/details?id=${application.packageName}"
        )
        isInit = true
    }

    companion object
}
