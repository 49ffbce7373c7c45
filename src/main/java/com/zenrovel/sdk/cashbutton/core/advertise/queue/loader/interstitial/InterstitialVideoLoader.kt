/*
 * Wraps one interstitial video ad from the AdPopcorn SSP library behind the ADLoaderBase contract
 * and reports its lifecycle to an IADLoaderCallback. The ad object is built at construction with
 * the placement, the app key, a schedule timeout and this loader as its event listener. requestAD
 * initializes the ad networks and then loads the ad, show displays it only once it is ready, and
 * release detaches, destroys and nulls it. The SDK event handlers act only while the ad object is
 * non-null, so events that arrive after release are only logged.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.interstitial

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.ADNetworkInitializer
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderBase
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderType
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.IADLoaderCallback
import com.zenrovel.sdk.cashbutton.core.entity.base.ADNetworkType
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.video.AdPopcornSSPInterstitialVideoAd
import com.igaworks.ssp.part.video.listener.IInterstitialVideoAdEventCallbackListener
import java.lang.ref.WeakReference

internal class InterstitialVideoLoader(
    private val activity: Activity,
    private val placementID: String,
    private val callback: IADLoaderCallback
) : ADLoaderBase(), IInterstitialVideoAdEventCallbackListener {

    override val loaderType: ADLoaderType = ADLoaderType.INTERSTITIAL_VIDEO

    companion object {
        internal const val NAME: String = "InterstitialVideoLoader"
    }

    /**
     * Maps the SDK's currentNetwork id to an ADNetworkType; once the ad object is null, as after
     * release, id 0 is used instead.
     */
    val networkName: String get() = ADNetworkType.from(igawInterstitialVideoAd?.currentNetwork ?: 0).name


    private val weakContext = WeakReference(activity)
    /**
     * Built eagerly, so the listener is registered before requestAD can run. The activity is still
     * held by the constructor property here, so weakContext.get() returns it at this point.
     */
    private var igawInterstitialVideoAd: AdPopcornSSPInterstitialVideoAd? = AdPopcornSSPInterstitialVideoAd(weakContext.get()).apply {
        placementId = placementID
        placementAppKey = AppConstants.Setting.Advertise.network.igaWorks.appKey
        setNetworkScheduleTimeout(8)
        setEventCallbackListener(this@InterstitialVideoLoader)
    }

    override fun requestAD() {
        // Below the allowed API level the request ends through the open-failure handler, which
        // sends callback.onFailed() without an error code.
        if (AppConstants.Device.allowAdsApiLevel.not()) {
            OnInterstitialVideoAdOpenFalied()
            LogTracer.e { "$NAME -> requestAD::fail { reason: 'allowAdsApiLevel' }" }
            return
        }
        // loadAd runs only inside the initializer's completion lambda. If release has already run
        // by then, the failure handler also finds no ad object, so this branch only produces log
        // lines.
        ADNetworkInitializer.initialize(context = activity) {
            igawInterstitialVideoAd?.let {
                LogTracer.i { "$NAME -> requestAD::success { networkName: '$networkName' }" }
                it.loadAd()
            } ?: run {
                OnInterstitialVideoAdOpenFalied()
                LogTracer.e { "$NAME -> requestAD::fail { loader: null, networkName: '$networkName' }" }
            }
        }
    }

    /**
     * action(true) means showAd was called, not that the ad opened; opening and closing come later
     * through OnInterstitialVideoAdOpened and OnInterstitialVideoAdClosed.
     */
    override fun show(action: (Boolean) -> Unit) {
        if (igawInterstitialVideoAd?.isReady == true) {
            igawInterstitialVideoAd?.showAd()
            action(true)
        } else {
            action(false)
        }
    }

    /**
     * Removes the listener, destroys the ad and then nulls the field, after which every handler
     * and networkName see null. Any exception is logged and swallowed, so a throw in an earlier
     * step skips the remaining steps, including weakContext.clear().
     */
    override fun release() {
        LogTracer.i { "$NAME -> release { networkName: '$networkName' }" }
        try {
            igawInterstitialVideoAd?.setEventCallbackListener(null)
            igawInterstitialVideoAd?.destroy()
            igawInterstitialVideoAd = null
            weakContext.clear()
        } catch (e: Exception) {
            LogTracer.e { "$NAME -> release::exception # $e #" }
        }
    }

    override fun OnInterstitialVideoAdClicked() {
        igawInterstitialVideoAd?.let {
            LogTracer.i { "$NAME -> OnInterstitialVideoAdClicked::success { networkName: '$networkName' }" }
        } ?: LogTracer.e { "$NAME -> OnInterstitialVideoAdClicked::fail { reason: 'loader is null' }" }
    }

    override fun OnInterstitialVideoAdClosed() {
        igawInterstitialVideoAd?.let {
            // The close is always reported with true.
            callback.onClosed(true)
            LogTracer.i { "$NAME -> OnInterstitialVideoAdClosed::success { networkName: '$networkName' }" }
        } ?: LogTracer.e { "$NAME -> OnInterstitialVideoAdClosed::fail { reason: 'loader is null' }" }
    }

    override fun OnInterstitialVideoAdLoadFailed(sspErrorCode: SSPErrorCode?) {
        igawInterstitialVideoAd?.let {
            // A missing SSPErrorCode or a null code inside it is forwarded as 0.
            callback.onFailed(sspErrorCode?.errorCode ?: 0)
            LogTracer.e {
                """
                $NAME -> OnInterstitialVideoAdLoadFailed {
                |   pid: $placementID, 
                |   code: ${sspErrorCode?.errorCode}, 
                |   message: ${sspErrorCode?.errorMessage}, 
                |   networkName: '$networkName'
                }
                """.trimMargin()
            }
        } ?: LogTracer.e { "$NAME -> OnInterstitialVideoAdLoadFailed { reason: 'loader is null' }" }
    }

    override fun OnInterstitialVideoAdLoaded() {
        igawInterstitialVideoAd?.let {
            callback.onLoaded()
            LogTracer.i { "$NAME -> OnInterstitialVideoAdLoaded::success { networkName: '$networkName' }" }
        } ?: LogTracer.e { "$NAME -> OnInterstitialVideoAdLoaded::fail { reason: 'loader is null' }" }
    }

    override fun OnInterstitialVideoAdOpenFalied() {
        igawInterstitialVideoAd?.let {
            callback.onFailed()
            LogTracer.e { "$NAME -> OnInterstitialVideoAdOpenFalied { networkName: '$networkName' }" }
        } ?: LogTracer.e { "$NAME -> OnInterstitialVideoAdOpenFalied { reason: 'loader is null' }" }
    }

    override fun OnInterstitialVideoAdOpened() {
        igawInterstitialVideoAd?.let {
            callback.onOpened()
            LogTracer.i { "$NAME -> OnInterstitialVideoAdOpened::success { networkName: '$networkName' }" }
        } ?: LogTracer.e { "$NAME -> OnInterstitialVideoAdOpened::fail { reason: 'loader is null' }" }
    }

    /**
     * Forwards the host's pause to the SDK object; it does nothing after release because the field
     * is then null.
     */
    override fun onPause() {
        LogTracer.i { "$NAME -> onPause { networkName: '$networkName' }" }
        igawInterstitialVideoAd?.onPause()
    }

    /**
     * Forwards the host's resume in the same way, and likewise does nothing after release.
     */
    override fun onResume() {
        LogTracer.i { "$NAME -> onResume { networkName: '$networkName' }" }
        igawInterstitialVideoAd?.onResume()
    }
}
