/*
 * Wraps one AdPopcorn SSP interstitial ad for a single placement and passes its SDK events on to
 * an IADLoaderCallback. The ad object is built and configured when the loader is constructed, and
 * the loader registers itself as the ad's event listener. requestAD initializes the ad networks
 * and then calls loadAd. The SDK answers through OnInterstitialLoaded or
 * OnInterstitialReceiveFailed, and show displays the ad only once the SDK reports it loaded. Each
 * SDK event handler first checks that the ad object still exists, so events that arrive after
 * release only log an error.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.interstitial

import android.app.Activity
import android.graphics.Color
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.ADNetworkInitializer
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderBase
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderType
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.IADLoaderCallback
import com.zenrovel.sdk.cashbutton.core.entity.base.ADNetworkType
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.interstitial.AdPopcornSSPInterstitialAd
import com.igaworks.ssp.part.interstitial.listener.IInterstitialEventCallbackListener
import java.lang.ref.WeakReference

internal class InterstitialLoader(
    private val activity: Activity,
    private val placementID: String,
    private val callback: IADLoaderCallback,
) : ADLoaderBase(), IInterstitialEventCallbackListener {

    override val loaderType: ADLoaderType = ADLoaderType.INTERSTITIAL

    /**
     * The ad object below is created from this reference, and release clears it.
     */
    private val weakContext: WeakReference<Activity> = WeakReference(activity)

    /**
     * This is nullable so that release can drop the ad. After that, requestAD reports failure and
     * show returns false.
     */
    private var interstitialAD: AdPopcornSSPInterstitialAd? = AdPopcornSSPInterstitialAd(this.weakContext.get()).apply {
        this.setPlacementId(placementID)
        this.setPlacementAppKey(AppConstants.Setting.Advertise.network.igaWorks.appKey)
        this.setCurrentActivity(weakContext.get())
        // These keys are handed to the SDK unchanged. The colour is ARGB: black with alpha 0x4C,
        // which is 76 of 255 or about 30% opacity.
        this.setCustomExtras(buildMap<String, Any> {
            put("disableBackBtn", true)
            put("isEndingAd", false)
            put("backgroundColor", Color.parseColor("#4C000000"))
        })
        this.setInterstitialEventCallbackListener(this@InterstitialLoader)
    }

    val networkName: String
        get() = ADNetworkType.from(this.interstitialAD?.currentNetwork ?: 0).name

    override fun OnInterstitialClicked() {
        if (this.interstitialAD != null) {
            LogTracer.i { "$NAME -> OnInterstitialClicked::success { networkName: '${this.networkName}' }" }
        } else {
            LogTracer.e { "$NAME -> OnInterstitialClicked::fail { reason: 'interstitialAD is null' }" }
        }
    }

    override fun OnInterstitialClosed(reason: Int) {
        if (this.interstitialAD != null) {
            // Every close, whatever its reason code, is reported as closed with true.
            this.callback.onClosed(true)
            LogTracer.i { "$NAME -> OnInterstitialClosed::success { reason: $reason, networkName: '${this.networkName}' }" }
        } else {
            LogTracer.e { "$NAME -> OnInterstitialClosed::fail { reason: 'interstitialAD is null' }" }
        }
    }

    override fun OnInterstitialLoaded() {
        if (this.interstitialAD != null) {
            this.callback.onLoaded()
            LogTracer.i { "$NAME -> OnInterstitialLoaded::success { networkName: '${this.networkName}' }" }
        } else {
            LogTracer.e { "$NAME -> OnInterstitialLoaded::fail { reason: 'interstitialAD is null' }" }
        }
    }

    override fun OnInterstitialOpenFailed(error: SSPErrorCode?) {
        if (this.interstitialAD != null) {
            // Unlike a receive failure, an open failure is reported without an error code.
            this.callback.onFailed()
            LogTracer.e {
                """
                $NAME -> OnInterstitialOpenFailed {
                |   pid: ${this.placementID}, 
                |   code: ${error?.errorCode},
                |   message: ${error?.errorMessage},
                |   networkName: '${this.networkName}'
                }
                """.trimIndent()
            }
        } else {
            LogTracer.e { "$NAME -> OnInterstitialOpenFailed { reason: 'interstitialAD is null' }" }
        }
    }

    override fun OnInterstitialOpened() {
        if (this.interstitialAD != null) {
            this.callback.onOpened()
            LogTracer.i { "$NAME -> OnInterstitialOpened::success { networkName: '${this.networkName}' }" }
        } else {
            LogTracer.e { "$NAME -> OnInterstitialOpened::fail { reason: 'interstitialAD is null' }" }
        }
    }

    override fun OnInterstitialReceiveFailed(error: SSPErrorCode?) {
        if (this.interstitialAD != null) {
            // A null error is reported as errorCode 0.
            this.callback.onFailed(errorCode = error?.errorCode ?: 0)
            LogTracer.e {
                """
                $NAME -> OnInterstitialReceiveFailed {
                |   pid: ${this.placementID}, 
                |   code: ${error?.errorCode}, 
                |   message: ${error?.errorMessage},
                |   networkName: '${this.networkName}'
                }
                """.trimIndent()
            }
        } else {
            LogTracer.e { "$NAME -> OnInterstitialReceiveFailed { reason: 'interstitialAD is null' }" }
        }
    }

    /**
     * Only logs. The SDK gets no pause call, while onResume does forward to it.
     */
    override fun onPause() {
        LogTracer.i { "$NAME -> onPause { networkName: '${this.networkName}' }" }
    }

    override fun onResume() {
        LogTracer.i { "$NAME -> onResume { networkName: '${this.networkName}' }" }
        this.interstitialAD?.onResume()
    }

    /**
     * The listener is detached before destroy so that no callbacks reach this loader during
     * teardown. An exception is logged and swallowed, so the remaining steps are skipped. For
     * example, if destroy throws, interstitialAD stays non-null.
     */
    override fun release() {
        try {
            this.interstitialAD?.setInterstitialEventCallbackListener(null)
            this.interstitialAD?.destroy()
            this.interstitialAD = null
            this.weakContext.clear()
        } catch (e: Exception) {
            LogTracer.e { "$NAME -> release::Exception # ${e.message} #" }
        }
    }

    override fun requestAD() {
        // When the device API level is not allowed, the loader fails at once without touching the
        // SDK.
        when (AppConstants.Device.allowAdsApiLevel) {
            true -> {
                ADNetworkInitializer.initialize(this.activity) {
                    // The ad is read inside the initialization callback. A release between the
                    // request and the end of initialization therefore lands in the null branch and
                    // reports onFailed.
                    when (val loader = this.interstitialAD) {
                        null -> {
                            this.callback.onFailed()
                            LogTracer.e { "$NAME -> requestAD::fail{ loader: null, networkName: '${this.networkName}' }" }
                        }
                        else -> {
                            loader.loadAd()
                            LogTracer.i { "$NAME-> requestAD::success { networkName:' ${this.networkName}' }" }
                        }
                    }
                }
            }
            else -> {
                this.callback.onFailed()
                LogTracer.e { "$NAME -> requestAD::fail { reason: 'apiLevelLimited' }" }
            }
        }
    }

    /**
     * True means only that showAd was called. Whether the ad actually opened arrives later through
     * OnInterstitialOpened or OnInterstitialOpenFailed.
     */
    override fun show(action: (result: Boolean) -> Unit) {
        when (this.interstitialAD?.isLoaded == true) {
            true -> {
                this.interstitialAD?.showAd()
                action(true)
            }
            else -> action(false)
        }
    }

    companion object {
        /**
         * Prefixes every log line written by this loader.
         */
        const val NAME = "InterstitialLoader"
    }
}
