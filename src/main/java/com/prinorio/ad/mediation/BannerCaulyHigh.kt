/*
 * Bridges AdMob custom-event banner mediation to a Cauly banner. requestBannerAd rejects an empty
 * unit id or a non-Activity context. It then builds a fresh ConstraintLayout container and a
 * CaulyAdBannerView configured from serverParameter, and loads the view into that container.
 * Cauly's listener callbacks complete the request: onReceiveAd detaches the view from the
 * container, shows it and hands it to the stored AdMob listener, while failures and timeouts send
 * a mapped error code. Pause and resume only log, and destroy releases the view.
 */
package com.prinorio.ad.mediation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.constraintlayout.widget.ConstraintLayout

import com.fsn.cauly.CaulyAdBannerView
import com.fsn.cauly.CaulyAdBannerViewListener
import com.fsn.cauly.CaulyAdInfo
import com.fsn.cauly.CaulyAdInfoBuilder
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener

class BannerCaulyHigh : CustomEventBanner, CaulyAdBannerViewListener {
    private val TAG = "BannerCaulyHigh"

    /**
     * Set after both input checks pass. Callbacks arriving before that are dropped.
     */
    private var bannerListener: CustomEventBannerListener? = null
    private var adView: CaulyAdBannerView? = null
    /**
     * The parent that Cauly loads the banner into. It is replaced on each request, and the view is
     * removed from it once a result arrives.
     */
    private var adContainerView: ConstraintLayout? = null

    /**
     * Clicks are passed to AdMob as click and open events; landing screens are only logged.
     */
    override fun onClickAd(caulyAdBannerView: CaulyAdBannerView?) {
        Log.d(TAG, "Cauly Banner onClickAd")
        bannerListener?.onAdClicked()
        bannerListener?.onAdOpened()
    }

    override fun onCloseLandingScreen(caulyAdBannerView: CaulyAdBannerView?) {
        Log.d(TAG, "Cauly Banner onCloseLandingScreen")
    }

    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        if (adView != null) {
            // destroy releases the Cauly view, and the reference is cleared, so a later
            // onReceiveAd reports failure 3.
            adView?.destroy()
            adView = null

            Log.d(TAG, "onDestroy adView = null")
        }

    }

    override fun onFailedToReceiveAd(
        caulyAdBannerView: CaulyAdBannerView?,
        errorCode: Int,
        errorMsg: String?
    ) {
        Log.d(
            TAG,
            "Cauly failed to receive banner AD. errorCode : $errorCode errorMsg : $errorMsg"
        )
        // Maps Cauly error codes to AdMob error codes
        when (errorCode) {
            -200 -> {
                // For example, -200 and 400 both give 1, while 100 and 200 both give 3.
                bannerListener?.onAdFailedToLoad(1)
            }
            400 -> {
                bannerListener?.onAdFailedToLoad(1)
            }
            100 -> {
                bannerListener?.onAdFailedToLoad(3)
            }
            -100 -> {
                bannerListener?.onAdFailedToLoad(0)
            }
            200 -> {
                bannerListener?.onAdFailedToLoad(3)
            }
            500 -> {
                bannerListener?.onAdFailedToLoad(0)
            }
            else -> {
                bannerListener?.onAdFailedToLoad(0)
            }
        }
        // The view is detached from the container after a failure too, leaving it with no parent.
        adContainerView?.removeView(adView)
    }

    override fun onPause() {
        // Pause and resume only log. The Cauly view is not paused or resumed here.
        Log.d(TAG, "onPause")
    }

    override fun onReceiveAd(caulyAdBannerView: CaulyAdBannerView?, isChargeableAd: Boolean) {
        try {
            Log.d(TAG, "onReceiveAd")
            // The view is removed from the load container before being handed to the listener,
            // since an Android view can have only one parent.
            adContainerView?.removeView(adView)
            adView?.let {
                it.show()
                bannerListener?.onAdLoaded(it)
            } ?: kotlin.run {
                // A null adView, such as after onDestroy, turns a received ad into failure code 3.
                bannerListener?.onAdFailedToLoad(3)
            }
        } catch (e: Exception) {
            // Any exception from show or from the listener call is reported as code 0.
            bannerListener?.onAdFailedToLoad(0)
        }
    }

    override fun onResume() {
        Log.d(TAG, "onResume")
    }

    override fun onShowLandingScreen(caulyAdBannerView: CaulyAdBannerView?) {
        Log.d(TAG, "Cauly Banner onShowLandingScreen")
    }

    /**
     * Timeouts are reported to the listener as failure code 0, like unlisted codes.
     */
    override fun onTimeout(caulyAdBannerView: CaulyAdBannerView?, message: String?) {
        Log.d(TAG, "Cauly Banner onTimeout")
        bannerListener?.onAdFailedToLoad(0)
    }

    override fun requestBannerAd(
        context: Context,
        listener: CustomEventBannerListener,
        serverParameter: String?,
        adSize: AdSize,
        mediationAdRequest: MediationAdRequest,
        bundle: Bundle?
    ) {
        try {
            Log.d(TAG, "Cauly banner requestBannerAd")

            // A null or empty unit id fails at once as an invalid request (1), before any view is
            // built.
            if (serverParameter == null || serverParameter.isEmpty()) {
                listener.onAdFailedToLoad(1)
                Log.d(TAG, "Cauly banner unit id is empty")
                return
            }

            // A non-Activity context is reported as failure code 1.
            if (context !is Activity) {
                Log.d(TAG, "Cauly banner context is not able")
                listener.onAdFailedToLoad(1)
                return
            }

            adContainerView = ConstraintLayout(context)

            bannerListener = listener

            // Any earlier view is destroyed and emptied before the new one is built.
            if (adView != null) {
                Log.d(TAG, "adView != null")
                adView?.destroy()
                adView?.removeAllViews()
                adView = null
            }

            // The adSize argument is not read. The banner is requested at 320x100 with adaptive
            // height, effect "None" and enableDefaultBannerAd(false).
            val adInfo: CaulyAdInfo = CaulyAdInfoBuilder(serverParameter)
                    .effect("None")
                    .bannerHeight("Adaptive")
                    .setBannerSize(320, 100)
                    .enableDefaultBannerAd(false)
                    .build()

            adView = CaulyAdBannerView(context).apply {
                setAdInfo(adInfo)
                setAdViewListener(this@BannerCaulyHigh)
            }
            // Loading needs both the context and the container. Results arrive through the
            // callbacks above.
            adView?.load(context, adContainerView)
        } catch (e: Exception) {
            // Exceptions are only printed, and the listener is not told of the failure.
            e.printStackTrace()
        }
    }
}
