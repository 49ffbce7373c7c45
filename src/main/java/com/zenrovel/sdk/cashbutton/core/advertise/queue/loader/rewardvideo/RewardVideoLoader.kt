/*
 * Wraps an AdPopcorn SSP reward video ad behind the loader base type and forwards its SDK events
 * to the supplied IADLoaderCallback. Construction configures the ad and registers this object as
 * its listener. requestAD then loads an ad, and the SDK reports back through the On* overrides:
 * loaded, failed, opened and closed. show displays the ad only once it is ready. A play-completion
 * flag is kept between the completion event and the close event, so onClosed can report whether
 * the video finished. After release nulls the ad, every callback and request falls into its null
 * branch and only logs.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.rewardvideo

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderBase
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderType
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.IADLoaderCallback
import com.zenrovel.sdk.cashbutton.core.entity.base.ADNetworkType
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.video.AdPopcornSSPRewardVideoAd
import com.igaworks.ssp.part.video.listener.IRewardVideoAdEventCallbackListener
import java.lang.ref.WeakReference

internal class RewardVideoLoader constructor(
    private val activity: Activity,
    private val placementID: String,
    private val callback: IADLoaderCallback,
) : ADLoaderBase(), IRewardVideoAdEventCallbackListener {

    /**
     * Set by OnRewardVideoPlayCompleted, cleared by requestAD and handed to callback.onClosed. If
     * no completion event arrives after the last request, the close reports false.
     */
    private var playCompleted: Boolean = false
    override val loaderType = ADLoaderType.REWARD_VIDEO
    /**
     * init reads the activity through this reference, and release clears it.
     */
    private val weakContext: WeakReference<Activity> = WeakReference(activity)
    private var rewardVideoAD: AdPopcornSSPRewardVideoAd? = null

    init {
        rewardVideoAD = AdPopcornSSPRewardVideoAd(weakContext.get()).apply {
            setPlacementId(placementID)
            setNetworkScheduleTimeout(8)
            setPlacementAppKey(AppConstants.Setting.Advertise.network.igaWorks.appKey)
            // Routes every SDK event for this ad to the On* overrides of this loader.
            setRewardVideoAdEventCallbackListener(this@RewardVideoLoader)
        }
    }

    override fun OnRewardVideoAdClicked() {
        // Each event handler checks the ad first, so events that arrive after release reach no
        // callback and are only logged.
        if (rewardVideoAD != null) {
            LogTracer.i {
                "RewardVideoLoader -> OnRewardVideoAdClicked::success { " +
                        "networkName: '${getNetworkName()}' " +
                        "}"
            }
        } else {
            LogTracer.e { "RewardVideoLoader -> OnRewardVideoAdClicked::fail { reason: 'loader is null' }" }
        }
    }

    override fun OnRewardVideoAdClosed() {
        if (rewardVideoAD != null) {
            // Reports the flag recorded in this load cycle. For example, if
            // OnRewardVideoPlayCompleted(n, true) arrived before the close, this passes true.
            callback.onClosed(playCompleted)
            LogTracer.i {
                "RewardVideoLoader -> OnRewardVideoAdClosed::success { " +
                        "networkName: '${getNetworkName()}' }"
            }
        } else {
            LogTracer.e { "RewardVideoLoader -> OnRewardVideoAdClosed::fail { reason: 'loader is null' }" }
        }
    }

    override fun OnRewardVideoAdLoadFailed(code: SSPErrorCode?) {
        if (rewardVideoAD != null) {
            // A null error code is reported as 0.
            callback.onFailed(code?.errorCode ?: 0)
            LogTracer.e {
                """
                RewardVideoLoader -> OnRewardVideoAdLoadFailed {
                |   code: ${code?.errorCode}, 
                |   message: ${code?.errorMessage}, 
                |   networkName: '${getNetworkName()}'
                }
                """.trimIndent()
            }
        } else {
            LogTracer.e { "RewardVideoLoader -> OnRewardVideoAdLoadFailed { reason: 'loader is null' }" }
        }
    }

    override fun OnRewardVideoAdLoaded() {
        if (rewardVideoAD != null) {
            callback.onLoaded()
            LogTracer.i {
                "RewardVideoLoader -> OnRewardVideoAdLoaded::success { " +
                        "networkName: '${getNetworkName()}' }"
            }
        } else {
            LogTracer.e { "RewardVideoLoader -> OnRewardVideoAdLoaded::fail { reason: 'loader is null' }" }
        }
    }

    override fun OnRewardVideoAdOpenFalied() {
        if (rewardVideoAD != null) {
            // Also called directly by requestAD when loading cannot start, so that failure reaches
            // the callback synchronously, but only while the ad object still exists.
            callback.onFailed()
            LogTracer.e {
                "RewardVideoLoader -> OnRewardVideoAdOpenFalied { " +
                        "networkName: '${getNetworkName()}' }"
            }
        } else {
            LogTracer.e { "RewardVideoLoader -> OnRewardVideoAdOpenFalied { reason: 'loader is null' }" }
        }
    }

    override fun OnRewardVideoAdOpened() {
        if (rewardVideoAD != null) {
            callback.onOpened()
            LogTracer.i {
                "RewardVideoLoader -> OnRewardVideoAdOpened::success { " +
                        "networkName: '${getNetworkName()}' }"
            }
        } else {
            LogTracer.e { "RewardVideoLoader -> OnRewardVideoAdOpened::fail { reason: 'loader is null' }" }
        }
    }

    override fun OnRewardVideoPlayCompleted(adNetworkNo: Int, completed: Boolean) {
        if (rewardVideoAD != null) {
            // Only the completed flag is kept for onClosed; adNetworkNo is logged and dropped.
            playCompleted = completed
            LogTracer.i {
                """
                RewardVideoLoader -> OnRewardVideoPlayCompleted::success { 
                |   adNetworkNo: $adNetworkNo, 
                |   completed: $completed, 
                |   networkName: '${getNetworkName()}' 
                }   
                """.trimIndent()
            }
        } else {
            LogTracer.e { "RewardVideoLoader -> OnRewardVideoPlayCompleted::fail { reason: 'loader is null' }" }
        }
    }

    override fun release() {
        try {
            // The listener is detached before destroy, and the field is nulled afterwards so later
            // calls take the null branches. Any exception is logged here and not rethrown.
            rewardVideoAD?.setRewardVideoAdEventCallbackListener(null)
            rewardVideoAD?.destroy()
            rewardVideoAD = null
            weakContext.clear()
        } catch (e: Exception) {
            LogTracer.e { "RewardVideoLoader -> release::exception # ${e.localizedMessage} #" }
        }
    }

    override fun requestAD() {
        // When ads are not allowed on this device's API level, no load is attempted and the
        // request is reported as an open failure instead.
        if (AppConstants.Device.allowAdsApiLevel) {
            // Reset before each load so that a completion from the previous ad cannot be reported
            // for this one.
            playCompleted = false
            if (rewardVideoAD != null) {
                rewardVideoAD!!.loadAd()
            } else {
                // Here rewardVideoAD is null, so OnRewardVideoAdOpenFalied takes its own null
                // branch and the callback is not notified; only logs are written.
                OnRewardVideoAdOpenFalied()
                LogTracer.e { "RewardVideoLoader -> requestAD::fail { reason: 'loader is null' }" }
            }
        } else {
            OnRewardVideoAdOpenFalied()
            LogTracer.e { "RewardVideoLoader -> requestAD::fail { reason: 'apiLevelLimited' }" }
        }
    }

    override fun show(action: (Boolean) -> Unit) {
        // action(true) means only that showAd was called; whether the ad actually opened is
        // reported later through OnRewardVideoAdOpened or OnRewardVideoAdOpenFalied.
        if (rewardVideoAD != null && rewardVideoAD!!.isReady) {
            rewardVideoAD!!.showAd()
            action(true)
        } else {
            action(false)
        }
    }

    internal fun getNetworkName(): String {
        // A released ad or a null currentNetwork maps to ADNetworkType.from(0).
        return ADNetworkType.from(rewardVideoAD?.currentNetwork ?: 0).name
    }

    /**
     * Forwards the host's lifecycle pause and resume to the ad; both do nothing after release.
     */
    override fun onPause() {
        rewardVideoAD?.onPause()
    }

    override fun onResume() {
        rewardVideoAD?.onResume()
    }

    companion object {
        const val NAME = "RewardVideoLoader"
    }

}
