/*
 * Loads a 300x250 banner ad for a popup and reports the result to an IPopupADCallback. The banner
 * view is built at construction from a weakly held context, with this loader set as its event
 * listener, so the receive and click callbacks come back here. requestAD waits for
 * ADNetworkInitializer before loading. Each success or failure also updates the shared
 * usePrivateDns setting. release tears down the view and clears the context, so any later
 * requestAD can only report failure.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.popup

import android.content.Context

import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.ADNetworkInitializer
import com.zenrovel.sdk.cashbutton.core.advertise.coordinator.loader.AdvertiseLoader
import com.zenrovel.sdk.cashbutton.core.common.SSPNetworkHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.ADNetworkType
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.BannerAnimType
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener

import java.lang.ref.WeakReference

class PopupADLoader(
    private val context: Context,
    private val placementID: String,
    private val callback: IPopupADCallback
) : IBannerEventCallbackListener, AdvertiseLoader {

    /**
     * Must stay declared above popupAD: properties initialize in declaration order, and popupAD's
     * initializer reads this reference through getAdPopcornSSPBannerAd.
     */
    private val weakContext: WeakReference<Context> = WeakReference(context)
    /**
     * Returns null once the context has been collected or cleared by release; callers treat that
     * as a failed load.
     */
    private fun getAdPopcornSSPBannerAd(): AdPopcornSSPBannerAd? = weakContext.get()?.let { context ->
        AdPopcornSSPBannerAd(context).apply {
            setAutoBgColor(false)
            setPlacementId(placementID)
            setPlacementAppKey(AppConstants.Setting.Advertise.network.igaWorks.appKey)
            setAdSize(AdSize.BANNER_300x250)
            setBannerAnimType(BannerAnimType.NONE)
            setRefreshTime(-1)
            setNetworkScheduleTimeout(8)
            setBannerEventCallbackListener(this@PopupADLoader)
            setMediationExtras(hashMapOf<String, Any>("CAULY_ENABLE_LOCK" to true))
        }
    }

    private var popupAD: AdPopcornSSPBannerAd? = getAdPopcornSSPBannerAd()

    /**
     * Falls back to ADNetworkType.from(0) when no view exists, so logging after release still
     * produces a name.
     */
    private val networkName: String
        get() = "${ADNetworkType.from(popupAD?.currentNetwork ?: 0).name}"

    override fun OnBannerAdReceiveSuccess() {
        // Results that arrive after release find popupAD null, so they are only logged and never
        // forwarded to the callback.
        popupAD?.let { popupAD ->
            callback.onLoadSuccess(popupAD, popupAD.currentNetwork)
            AppConstants.Setting.Advertise.usePrivateDns = false
            LogTracer.i { "$NAME -> OnBannerAdReceiveSuccess -> success { networkName: $networkName }" }
        } ?: LogTracer.e { "$NAME -> OnBannerAdReceiveSuccess { reason: 'popupAD is null' }" }
    }

    override fun OnBannerAdReceiveFailed(code: SSPErrorCode?) {
        popupAD?.let {
            callback.onLoadFailed(SSPNetworkHelper.isBlocked(code))
            // A null code still reaches the callback through isBlocked, but leaves usePrivateDns
            // unchanged.
            code?.let { err -> AppConstants.Setting.Advertise.usePrivateDns = SSPNetworkHelper.isBlocked(err) }
            LogTracer.e { "$NAME -> OnBannerAdReceiveFailed { code: ${code?.errorCode}, message: '${code?.errorMessage}', networkName: $networkName }" }
        } ?: LogTracer.e { "$NAME -> OnBannerAdReceiveFailed { reason: 'popupAD is null' }" }
    }

    override fun OnBannerAdClicked() {
        popupAD?.let {
            LogTracer.i { "$NAME -> OnBannerAdClicked::success { networkName: $networkName }" }
        } ?: LogTracer.e { "$NAME -> OnBannerAdClicked::fail { reason: 'popupAD is null' }" }
    }

    override fun release() {
        LogTracer.i { "$NAME -> release { networkName: $networkName }" }
        // If any step throws, the exception is logged and the remaining steps are skipped, so
        // popupAD may stay set.
        try {
            AppConstants.Recycle.recursiveRecycle(popupAD)
            popupAD?.setBannerEventCallbackListener(null)
            popupAD?.removeAllViews()
            popupAD?.stopAd()
            popupAD = null
            weakContext.clear()
        } catch (e: Exception) {
            LogTracer.e { "$NAME -> release::Exception # $e #" }
        }
    }

    override fun requestAD() {
        // Every failure path here reports false (not blocked): a lost context, an API level not
        // allowed by allowAdsApiLevel, or no view.
        weakContext.get()?.run {
            if (AppConstants.Device.allowAdsApiLevel) {
                ADNetworkInitializer.initialize(this) {
                    // Normally reuses the view built at construction. After release, the context
                    // check above already fails, so this rebuild is not reached.
                    popupAD = popupAD ?: getAdPopcornSSPBannerAd()
                    popupAD?.run {
                        LogTracer.i { "$NAME -> requestAD::success { networkName: $networkName }" }
                        loadAd()
                    } ?: run {
                        LogTracer.i { "$NAME -> requestAD::fail { loader: null, networkName: $networkName }" }
                        callback.onLoadFailed(false)
                    }
                }
            } else {
                LogTracer.e { "$NAME -> requestAD::fail { reason: 'apiLevelLimited' }" }
                callback.onLoadFailed(false)
            }
        } ?: callback.onLoadFailed(false)
    }

    /**
     * The lifecycle hooks only log; the banner itself is not paused or resumed.
     */
    override fun onPause() {
        LogTracer.i { "$NAME -> onPause { networkName: $networkName }" }
    }

    override fun onResume() {
        LogTracer.i { "$NAME -> onResume { networkName: $networkName }" }
    }

    companion object {
        const val NAME: String = "PopupADLoader"
    }
}
