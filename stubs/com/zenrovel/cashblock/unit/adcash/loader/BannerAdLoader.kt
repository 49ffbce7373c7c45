// Stand-in for the ADCash ad SDK's banner loader (the first commit lacks it): every request reports no fill.
package com.zenrovel.cashblock.unit.adcash.loader

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.cashblock.unit.adcash.BannerAdSize

class BannerAdLoader(
    private val context: Context,
    private val placementId: String,
    private val size: BannerAdSize,
    private var listener: BannerListener?
) {
    interface BannerListener {
        fun onClicked()
        fun onFailed(error: AdError)
        fun onLoaded(adView: View, size: BannerAdSize)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var storeUrl: String = ""
    private var appKeySetting: AppKeySetting? = null

    fun externalStoreUrl(url: String) {
        storeUrl = url
    }

    fun setAppKeySetting(setting: AppKeySetting) {
        appKeySetting = setting
    }

    fun requestAd() {
        val error = if (placementId.isEmpty()) AdError.noPlacement() else AdError.noFill()
        handler.post { listener?.onFailed(error) }
    }

    fun onPause() = Unit

    fun onResume() = Unit

    fun onDestroy() {
        listener = null
        handler.removeCallbacksAndMessages(null)
    }
}
