/*
 * Adapts an AdPopcorn SSP reward video ad to the interstitial loader contract by forwarding the
 * SDK's event callbacks to an InterstitialLoaderCallback. requestLoad initializes the SSP, builds
 * the ad object once, resets the play-completion flag and starts loading. show displays the ad
 * only if the SDK reports it ready. The completion flag recorded during playback is reported when
 * the ad closes. onDestroy detaches the listener and drops the ad object, after which every
 * callback and lifecycle call here does nothing.
 */
package com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.loader

import android.app.Activity
import android.content.Intent
import com.zenrovel.cashblock.library.component.adsvise.AdsviseSettings
import com.zenrovel.cashblock.library.component.adsvise.adsviser.AdsviserErrorUnit
import com.zenrovel.cashblock.library.component.adsvise.adsviser.interstitialad.InterstitialUnit
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.video.AdPopcornSSPRewardVideoAd
import com.igaworks.ssp.part.video.listener.IRewardVideoAdEventCallbackListener
import java.lang.ref.WeakReference

internal class InterstitialRewardVideoLoader(
    private val activity: Activity,
    private val placementAppKey: String,
    private val placementID: String,
    internal val callback: InterstitialLoaderCallback
) : InterstitialLoaderBase(), IRewardVideoAdEventCallbackListener {

    private val sourceName = "InterstitialRewardVideoLoader"
    override val loaderName: String get() = "InterstitialRewardVideoLoader"

    override val interstitialUnit: InterstitialUnit = InterstitialUnit.INTERSTITIAL_REWARD_VIDEO
    /**
     * Reports -1 while no ad object exists, such as before the first load or after onDestroy.
     */
    override val networkUnitNum: Int get() = ssp?.currentNetwork ?: -1
    override val isLoaded: Boolean get() = ssp?.isReady ?: false

    private val weakActivity = WeakReference(activity)
    private var ssp: AdPopcornSSPRewardVideoAd? = null

    /**
     * Reset to false on every requestLoad and set only by OnRewardVideoPlayCompleted, so onClosed
     * reports the result of the current load's playback.
     */
    private var playCompleted = false

    /**
     * The ad object and its settings are created only when none exists, so repeated loads reuse
     * one instance and its listener; block runs in both cases.
     */
    private fun initializer(block: () -> Unit) {
        if (this.ssp == null) {
            this.ssp = AdPopcornSSPRewardVideoAd(weakActivity.get()).apply {
                this.setPlacementId(placementID)
                this.setPlacementAppKey(placementAppKey)
                this.setNetworkScheduleTimeout(8)
                this.setRewardVideoAdEventCallbackListener(this@InterstitialRewardVideoLoader)
            }
        }
        block()
    }

    /*** Methods ***********************************************************************************/

    override fun OnRewardVideoAdClicked() {
        // Every event handler is guarded by the ad object being non-null, so events arriving after
        // onDestroy are ignored.
        this.ssp?.also { ssp -> this.callback.onClicked() }
    }

    override fun OnRewardVideoAdClosed() {
        this.ssp?.also { ssp ->
            val intent = Intent(this.activity, this.activity.javaClass).apply {
                this.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
            this.activity.startActivity(intent)
            this.callback.onClosed(playCompleted = this.playCompleted)
        }
    }

    override fun OnRewardVideoAdLoadFailed(code: SSPErrorCode) {
        this.ssp?.also { ssp ->
            when {
                // Codes that AdsviseSettings treats as blocked are reported as BLOCKED; any other
                // code is passed through with the SDK's own value.
                AdsviseSettings.verifyBlocked(code) -> {
                    this.callback.onFailed(
                        error = AdsviserErrorUnit.of(
                            errorCode = AdsviserErrorUnit.BLOCKED,
                            networkUnit = this.networkUnit
                        )
                    )
                }
                else -> {
                    this.callback.onFailed(AdsviserErrorUnit.of(code, this.networkUnit))
                }
            }
        }
    }

    override fun OnRewardVideoAdLoaded() {
        this.ssp?.also { ssp -> this.callback.onLoaded(this.interstitialUnit, this.networkUnit) }
    }

    override fun OnRewardVideoAdOpenFalied() {
        // 오픈 실패 시 강제 앱 호출
        this.ssp?.also {
            // Same return-to-app intent as on close, followed by a FAIL_OPEN error instead of
            // onClosed.
            val intent = Intent(this.activity, this.activity.javaClass).apply {
                this.flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT

            }
            this.activity.startActivity(intent)
            this.callback.onFailed(
                error = AdsviserErrorUnit.of(
                    errorCode = AdsviserErrorUnit.FAIL_OPEN,
                    networkUnit = this.networkUnit
                )
            )
        }
    }

    override fun OnRewardVideoAdOpened() {
        this.ssp?.also { ssp ->
            this.callback.onOpened()
        }
    }

    override fun OnRewardVideoPlayCompleted(networkNo: Int, playCompleted: Boolean) {
        // Only stored here; the value reaches the callback through onClosed.
        this.ssp?.also { ssp -> this.playCompleted = playCompleted }
    }

    override fun onDestroy() {
        AdsviseSettings.pixel.info(source = this.sourceName) { "onDestroy" }

        // The listener is cleared before destroy so no callbacks reach this object during
        // teardown; any exception from the SDK is logged rather than thrown.
        try {
            this.ssp?.also { ssp ->
                ssp.setRewardVideoAdEventCallbackListener(null)
                ssp.destroy()
            }
            this.ssp = null
            this.weakActivity.clear()
        } catch (e: Throwable) {
            AdsviseSettings.pixel.error(e, this.sourceName)
        }
    }

    override fun onPause() {
        AdsviseSettings.pixel.info(source = this.sourceName) { "onPause" }
        this.ssp?.onPause()
    }

    override fun onResume() {
        AdsviseSettings.pixel.info(source = this.sourceName) { "onResume" }
        this.ssp?.onResume()
    }

    override fun requestLoad() {
        AdsviseSettings.pixel.info(source = this.sourceName) { "requestLoad" }
        // Loading runs inside the block given to initSSP rather than directly in this method.
        AdsviseSettings.initSSP(this.activity, this.placementAppKey) {
            this.initializer {
                this.playCompleted = false
                when (val ssp = this.ssp) {
                    // Reports EXCEPTION_LOADER_IS_NULL if no ad object is available after
                    // initializer.
                    null -> this.callback.onFailed(
                        AdsviserErrorUnit.of(AdsviserErrorUnit.EXCEPTION_LOADER_IS_NULL, this.networkUnit)
                    )
                    else -> ssp.loadAd()
                }
            }
        }
    }

    override fun show(blockCallback: (Boolean) -> Unit) {
        AdsviseSettings.pixel.info(source = this.sourceName) { "show" }
        // blockCallback gets true only when showAd was called on a ready ad; a missing or unready
        // ad yields false without showing anything.
        when (val ssp = this.ssp) {
            null -> blockCallback(false)
            else -> {
                when {
                    ssp.isReady -> {
                        ssp.showAd()
                        blockCallback(true)
                    }
                    else -> blockCallback(false)
                }
            }
        }
    }
}
