/*
 * Wraps an interstitial ad loader bound to one Activity: loadAd builds a fresh loader, sets it up
 * with the store URL and app credentials, requests an ad, and relays the loader's events to the
 * nullable callback properties. A loaded ad is shown at once, before onAdLoaded runs. The callback
 * string given to loadAd is passed back through onAdFailed and onAdClosed. onPause and onResume
 * forward to whichever loader is current, and onDestroy releases it and clears the context and
 * every callback.
 */
package com.zenrovel.pointhome.advertise.controller

import android.app.Activity
import android.content.Context

import com.zenrovel.cashblock.unit.adcash.AdError
import com.zenrovel.cashblock.unit.adcash.AppKeySetting
import com.zenrovel.cashblock.unit.adcash.InterstitialAdType
import com.zenrovel.cashblock.unit.adcash.loader.InterstitialAdLoader
import com.zenrovel.pointhome.advertise.entity.ADLoadEntity
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData

internal class InterstitialADController(context: Context?) {

    companion object {
        private const val TAG = "[InterstitialADView]"
    }

    /**
     * Mutable so onDestroy can drop it; loadAd only proceeds when it is an Activity.
     */
    var context: Context? = context

    /**
     * Holds at most one loader, replaced on each loadAd call.
     */
    private var interstitialLoader: InterstitialAdLoader? = null

    var onAdLoaded: ((InterstitialAdLoader.InterstitialExecutor, InterstitialAdType) -> Unit)? = null
    var onAdClicked: (() -> Unit)? = null
    var onAdFailed: ((String) -> Unit)? = null
    var onAdOpened: (() -> Unit)? = null
    /**
     * Receives the loader's completed flag plus the callback string passed to loadAd.
     */
    var onAdClosed: ((Boolean, String) -> Unit)? = null

    internal fun loadAd(
        sectionID: ADLoadEntity,
        serviceData: PointHomeServiceData,
        callback: String
    ) {
        LogTracer.d { "$TAG loadAd() called with placementID=${sectionID.placementID}" }
        try {
            // A null context or a non-Activity one, such as an application context, falls to the
            // else branch and reports failure.
            val activity = (context as? Activity)
            if (activity != null) {
                // Releases the earlier loader before the field is overwritten, since its reference
                // would otherwise be lost.
                interstitialLoader?.onDestroy()
                interstitialLoader = InterstitialAdLoader(
                    activity,
                    sectionID.placementID,
                    object : InterstitialAdLoader.InterstitialListener {
                        override fun onClicked() {
                            LogTracer.i { "$TAG AdCashCallback -> onClicked()" }
                            onAdClicked?.invoke()
                        }

                        override fun onClosed(completed: Boolean) {
                            LogTracer.i { "$TAG AdCashCallback -> onClosed()" }
                            onAdClosed?.invoke(completed, callback)
                        }

                        override fun onFailed(error: AdError) {
                            LogTracer.e { "$TAG AdCashCallback -> onFailed($error)" }
                            onAdFailed?.invoke(callback)
                        }

                        override fun onLoaded(
                            executor: InterstitialAdLoader.InterstitialExecutor,
                            adType: InterstitialAdType
                        ) {
                            LogTracer.i { "$TAG AdCashCallback -> onSuccess()" }
                            // The ad is shown before listeners are told, so onAdLoaded gets an
                            // executor whose show was already called.
                            executor.show()
                            onAdLoaded?.invoke(executor, adType)
                        }

                        override fun onOpened() {
                            LogTracer.i { "$TAG AdCashCallback -> onOpened()" }
                            onAdOpened?.invoke()
                        }
                    }
                )

                // NOTE 스토어 연동
                serviceData.appSettingData?.app?.storeUrl?.let { storeUrl ->
                    interstitialLoader?.externalStoreUrl(storeUrl)
                    LogTracer.d { "$TAG externalStoreUrl set: $storeUrl" }
                }

                interstitialLoader?.setAppKeySetting(
                    AppKeySetting(
                        serviceData.appID,
                        serviceData.appSecret,
                        true
                    )
                )

                // Runs last so the store URL and app key setting are in place before the request.
                interstitialLoader?.requestAd()
                LogTracer.d { "$TAG requestAd() called" }
            } else {
                LogTracer.e { "$TAG loadAd() failed: context is null or not an Activity" }
                onAdFailed?.invoke(callback)
            }
        } catch (e: Exception) {
            // Any exception from building or setting up the loader is reported like a missing
            // Activity, through onAdFailed with the callback string.
            LogTracer.e { "$TAG loadAd() Exception: $e" }
            onAdFailed?.invoke(callback)
        }
    }

    internal fun onPause() {
        LogTracer.d { "$TAG onPause() called" }
        interstitialLoader?.onPause()
    }

    internal fun onResume() {
        LogTracer.d { "$TAG onResume() called" }
        interstitialLoader?.onResume()
    }

    /**
     * With context and callbacks nulled, a later loadAd takes the failure branch with no failure
     * callback set, so it reports nothing.
     */
    internal fun onDestroy() {
        LogTracer.d { "$TAG release() called" }
        interstitialLoader?.onDestroy()
        interstitialLoader = null
        context = null
        onAdLoaded = null
        onAdClicked = null
        onAdFailed = null
        onAdOpened = null
        onAdClosed = null
    }
}
