/*
 * Loads an AdPopcorn SSP 320x50 banner and shows it as a full-screen-style overlay built from a
 * backfill layout, reporting each stage through the IADLoaderCallback. The banner is set up once
 * at construction. requestAD starts the load, and the SDK listener methods then put the banner
 * into the layout and signal load or failure. show attaches the layout to the activity content
 * view, and the close button hides it again. release detaches the listener, stops the ad and drops
 * the banner, so later requests take the null path and report failure.
 */
package com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.interstitial

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderBase
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.ADLoaderType
import com.zenrovel.sdk.cashbutton.core.advertise.queue.loader.IADLoaderCallback
import com.zenrovel.sdk.cashbutton.core.entity.base.ADNetworkType
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.igaworks.ssp.AdSize
import com.igaworks.ssp.BannerAnimType
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener
import java.lang.ref.WeakReference

internal class InterstitialBackfillLoader(
    private val activity: Activity, private val placementID: String, private val callback: IADLoaderCallback
) : ADLoaderBase(), IBannerEventCallbackListener {

    /**
     * Inflated without a parent, so it stays detached from any window until show adds it to the
     * content view.
     */
    private val layout = LayoutInflater.from(activity).inflate(R.layout.avtcb_ly_component_banner_backfill_ad, null)
    /**
     * The activity is read through this weak reference both here and in show, and show reports
     * false once the reference is empty.
     */
    private val weakContext = WeakReference(activity)

    override val loaderType: ADLoaderType = ADLoaderType.INTERSTITIAL_BACKFILL
    private var popupAD: AdPopcornSSPBannerAd? = null

    companion object {
        internal const val NAME = "InterstitialBackfillLoader"
    }

    init {
        this.popupAD = AdPopcornSSPBannerAd(weakContext.get()).apply {
            setAutoBgColor(false)
            setPlacementId(placementID)
            setPlacementAppKey(AppConstants.Setting.Advertise.network.igaWorks.appKey)
            setAdSize(AdSize.BANNER_320x50)
            setBannerAnimType(BannerAnimType.NONE)
            setRefreshTime(-1)
            setNetworkScheduleTimeout(8)
            setBannerEventCallbackListener(this@InterstitialBackfillLoader)
        }

        // Closing only hides the layout; it stays attached to the content view, and onClosed
        // receives true.
        layout.findViewById<View>(R.id.avt_cp_cbba_backfill_banner_close)?.setOnClickListener {
            layout.visibility = View.GONE
            callback.onClosed(true)
        }
    }

    override fun OnBannerAdClicked() {
        popupAD?.let {
            LogTracer.i {
                "$TAG -> $NAME -> OnBannerAdClicked { networkName: $networkName }"
            }
        } ?: LogTracer.e {
            "$TAG -> $NAME -> OnBannerAdClicked { popupAD is null }"
        }
    }

    @Suppress("KotlinConstantConditions")
    override fun OnBannerAdReceiveFailed(error: SSPErrorCode?) {
        popupAD?.let {
            // A missing error is reported as code 0.
            callback.onFailed(error?.errorCode ?: 0)
            LogTracer.e {
                "$TAG -> $NAME -> OnBannerAdReceiveFailed -> { pid: $placementID, code: ${error?.errorCode}, message: ${error?.errorMessage}, networkName: $networkName }"
            }
        } ?: LogTracer.e {
            "$TAG -> $NAME -> OnBannerAdReceiveFailed { popupAD is null }"
        }
    }

    override fun OnBannerAdReceiveSuccess() {
        popupAD?.let {
            // The banner enters the content frame only after an ad has arrived, and onLoaded is
            // signalled after that.
            layout.findViewById<FrameLayout>(R.id.avt_cp_cbba_backfill_banner_content).addView(it)
            callback.onLoaded()
            LogTracer.i {
                "$TAG -> $NAME -> OnBannerAdReceiveSuccess { networkName: $networkName }"
            }
        } ?: LogTracer.e {
            "$TAG -> $NAME -> OnBannerAdReceiveSuccess { popupAD is null }"
        }
    }

    override fun release() {
        LogTracer.i {
            "$TAG -> $NAME -> release { networkName: $networkName }"
        }
        // The teardown steps run in order inside the try; if one throws, the later steps,
        // including nulling popupAD and clearing the activity reference, are skipped and only the
        // message is logged.
        try {
            popupAD?.setBannerEventCallbackListener(null)
            popupAD?.removeAllViews()
            popupAD?.stopAd()
            // Once this is null, the listener methods and requestAD take their null branches.
            popupAD = null

            weakContext.clear()
        } catch (e: Exception) {
            LogTracer.e {
                "$TAG -> $NAME -> release -> Exception(${e.message})"
            }
        }
    }

    override fun requestAD() {
        // On devices below the allowed API level the SDK is never called and failure is reported
        // at once.
        if (AppConstants.Device.allowAdsApiLevel) {
            popupAD?.let {
                LogTracer.i {
                    "$TAG -> $NAME --> requestAD -> success { networkName: $networkName } "
                }
                it.loadAd()
            } ?: kotlin.run {
                LogTracer.e {
                    "$TAG -> $NAME --> requestAD -> fail { loader: null, networkName: $networkName } "
                }
                callback.onFailed()
            }
        } else {
            LogTracer.e {
                "$TAG -> $NAME --> requestAD -> apiLevelLimited"
            }
            callback.onFailed()
        }
    }

    @Suppress("SameParameterValue")
    override fun show(action: (Boolean) -> Unit) {
        runCatching {
            weakContext.get()?.let { activity ->
                (activity.findViewById<View>(android.R.id.content) as ViewGroup).also { contentGroup ->
                    // keep only the first child of the content view
                    for (i in 0 until contentGroup.childCount) {
                        // childCount is read once for the range, so with 3 children i runs 1 and 2
                        // and removes the last child each time, leaving child 0; the overlay then
                        // becomes the second child.
                        if (i > 0) {
                            contentGroup.removeViewAt(contentGroup.childCount - 1)
                        }
                    }
                    contentGroup.addView(layout)
                    // Posting delays onOpened until a later main-thread pass, after the layout has
                    // been added.
                    contentGroup.post {
                        callback.onOpened()
                    }
                }
                // If the cast or a view call throws, runCatching swallows it and action is not
                // invoked at all.
                action.invoke(true)
            } ?: action.invoke(false)
        }
    }

    private val networkName: String
        get() = ADNetworkType.from(popupAD?.currentNetwork ?: 0).name

    override fun onPause() {
        LogTracer.i {
            "$TAG -> $NAME -> onPause { networkName: $networkName }"
        }
    }

    override fun onResume() {
        LogTracer.i {
            "$TAG -> $NAME -> onResume { networkName: $networkName }"
        }
    }
}
