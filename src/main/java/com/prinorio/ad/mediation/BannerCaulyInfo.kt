/*
 * Adapts a Cauly banner to the Google Mobile Ads custom-event banner interface. requestBannerAd
 * checks the unit id and the Activity context, builds a CaulyAdBannerView with fixed ad info,
 * registers this object as its listener and starts the load. Cauly's callbacks then report through
 * the stored CustomEventBannerListener: a received ad is shown and handed over as the banner view,
 * failures and timeouts become AdRequest error codes, and a click counts as both click and open.
 * The three fields are set by requestBannerAd, and callbacks use safe calls, so a callback before
 * any request reports nothing.
 */
package com.prinorio.ad.mediation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import com.fsn.cauly.CaulyAdBannerView
import com.fsn.cauly.CaulyAdBannerViewListener
import com.fsn.cauly.CaulyAdInfoBuilder
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener

class BannerCaulyInfo : CustomEventBanner, CaulyAdBannerViewListener {
    private val TAG: String = "BannerCaulyInfo"
    /**
     * The one banner view held at a time; it is replaced on each request and nulled by onDestroy.
     */
    private var adView: CaulyAdBannerView? = null
    private var bannerListener: CustomEventBannerListener? = null
    /**
     * A new layout is created on every request and passed to load as the container.
     */
    private var adContainerView: ConstraintLayout? = null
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
            // A null or empty unit id fails as an invalid request before any field is set.
            if (serverParameter == null || serverParameter.isEmpty()) {
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST)
                Log.d(TAG, "Cauly banner unit id is empty")
                return
            }
            // Any non-Activity context, such as an application context, fails with the same
            // invalid-request code.
            if (context !is Activity) {
                Log.d(TAG, "Cauly banner context is not able")
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST)
                return
            }
            adContainerView = ConstraintLayout(context)
            bannerListener = listener
            // A repeated request on the same instance destroys the earlier view, so only one Cauly
            // view is held.
            if (adView != null) {
                Log.d(TAG, "adView != null")
                if (adView != null) adView!!.destroy()
                if (adView != null) adView!!.removeAllViews()
                adView = null
            }
            // serverParameter is used as the Cauly unit id, with no effect, adaptive height and
            // default banner ads disabled.
            val adInfo = CaulyAdInfoBuilder(serverParameter)
                .effect("None")
                .bannerHeight("Adaptive")
                .enableDefaultBannerAd(false)
                .build()
            val view = CaulyAdBannerView(context)
            view.setAdInfo(adInfo)
            // The listener is set before load so that load results reach this object's callbacks.
            view.setAdViewListener(this)
            adView = view
            view.load(context, adContainerView)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Only the view is released. Listener and container stay, so a later onReceiveAd finds no view
     * and reports no fill.
     */
    override fun onDestroy() {
        Log.d(TAG, "onDestroy")
        if (adView != null) {
            if (adView != null) adView!!.destroy()
            adView = null
            Log.d(TAG, "onDestroy adView = null")
        }
    }

    override fun onPause() {
        Log.d(TAG, "onPause")
    }

    override fun onResume() {
        Log.d(TAG, "onResume")
    }

    override fun onClickAd(bannerView: CaulyAdBannerView?) {
        Log.d(TAG, "Cauly Banner onClickAd")
        // One click is reported twice: as a click, then as an open.
        bannerListener?.onAdClicked()
        bannerListener?.onAdOpened()
    }

    override fun onReceiveAd(bannerView: CaulyAdBannerView?, isChargeableAd: Boolean) {
        try {
            Log.d(TAG, "onReceiveAd")
            adContainerView?.removeView(adView)
            // If onDestroy already nulled the view, this branch reports no fill; otherwise it
            // shows the view and passes it to onAdLoaded.
            adView?.let {
                it.show()
                bannerListener?.onAdLoaded(it)
            } ?: bannerListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL)
        } catch (e: Exception) {
            bannerListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR)
        }
    }

    override fun onFailedToReceiveAd(bannerView: CaulyAdBannerView?, errorCode: Int, errorMsg: String?) {
        Log.d(TAG, "Cauly failed to receive banner AD. errorCode : $errorCode errorMsg : $errorMsg")
        // Cauly codes map as follows: 100 and 200 give no fill, 400 and -200 give invalid request,
        // and 500, -100 and any other value give internal error. For example, 400 is reported as
        // ERROR_CODE_INVALID_REQUEST.
        when (errorCode) {
            100 -> bannerListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL)
            200 -> bannerListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL)
            400 -> bannerListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST)
            500 -> bannerListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR)
            -100 -> bannerListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR)
            -200 -> bannerListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST)
            else -> bannerListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR)
        }
        adContainerView?.removeView(adView)
    }

    override fun onShowLandingScreen(bannerView: CaulyAdBannerView?) {
        Log.d(TAG, "Cauly Banner onShowLandingScreen")
    }

    override fun onCloseLandingScreen(bannerView: CaulyAdBannerView?) {
        Log.d(TAG, "Cauly Banner onCloseLandingScreen")
    }

    /**
     * A timeout is reported to the listener as an internal error, like unlisted codes.
     */
    override fun onTimeout(bannerView: CaulyAdBannerView?, timeoutMessage: String?) {
        Log.d(TAG, "Cauly Banner onTimeout")
        bannerListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_INTERNAL_ERROR)
    }
}
