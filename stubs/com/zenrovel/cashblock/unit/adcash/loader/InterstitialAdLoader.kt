// Stand-in for the ADCash ad SDK's interstitial loader (the first commit lacks it): every request reports no fill.
package com.zenrovel.cashblock.unit.adcash.loader

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.cashblock.unit.adcash.InterstitialAdType

class InterstitialAdLoader(
    private val activity: Activity,
    private val placementId: String,
    private var listener: InterstitialListener?
) {
    interface InterstitialListener {
        fun onClicked()
        fun onClosed(completed: Boolean)
        fun onFailed(error: AdError)
        fun onLoaded(executor: InterstitialExecutor, adType: InterstitialAdType)
        fun onOpened()
    }

    interface InterstitialExecutor {
        fun show()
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
