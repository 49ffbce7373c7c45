/*
 * Bridges AdMob custom-event banner mediation to the AdPopcorn SSP banner. requestBannerAd stores
 * the AdMob listener, replaces any earlier banner view with a new one whose callbacks point back
 * at this object, and starts the load. The SDK then calls the On… methods, which forward a load, a
 * failure with a translated code, or a click to the stored listener. bannerListener and adView are
 * the shared state, and pause, resume and destroy act only on the current adView.
 */
package com.prinorio.ad.mediation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log

import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import com.igaworks.ssp.part.banner.listener.IBannerEventCallbackListener

class BannerAdPopcornInfoLow : CustomEventBanner, IBannerEventCallbackListener {

    private val TAG = "BannerAdPopcornInfoLow"

    /**
     * Set only by requestBannerAd after the Activity check. Until then, the safe calls drop every
     * forwarded event.
     */
    private var bannerListener: CustomEventBannerListener? = null
    private var adView: AdPopcornSSPBannerAd? = null
    private val ADPOPCORN_APP_KEY = "YOUR_ADPOPCORN_APP_KEY"

    /**
     * One SDK click becomes three AdMob events, in the order click, opened, left application.
     */
    override fun OnBannerAdClicked() {
        Log.d(TAG, "OnBannerAdClicked")
        bannerListener?.onAdClicked()
        bannerListener?.onAdOpened()
        bannerListener?.onAdLeftApplication()
    }

    /**
     * A null code, or a code not listed below, is reported to the listener as an internal error.
     */
    override fun OnBannerAdReceiveFailed(errorCode: SSPErrorCode?) {
        Log.e(TAG, "OnBannerAdReceiveFailed code: ${errorCode?.errorCode}")
        val code = errorCode?.errorCode

        // Maps AdPopcorn SSP error codes to AdMob error codes
        when (code) {
            100001 -> {
                bannerListener?.onAdFailedToLoad(2)
            }
            2000 -> {
                bannerListener?.onAdFailedToLoad(8)
            }
            5002,
            5001 -> {
                bannerListener?.onAdFailedToLoad(9)
            }
            2100 -> {
                bannerListener?.onAdFailedToLoad(3)
            }
            2030,
            1000 -> {
                bannerListener?.onAdFailedToLoad(1)
            }
            // 9999 gets the same code 0 as the else branch; for example, a null errorCode also
            // ends at 0.
            9999 -> {
                bannerListener?.onAdFailedToLoad(0)
            }
            else -> {
                bannerListener?.onAdFailedToLoad(0)
            }
        }
    }

    override fun OnBannerAdReceiveSuccess() {
        Log.d(TAG, "OnBannerAdReceiveSuccess")
        // Nothing is reported when adView is null, as after onDestroy.
        adView?.let { bannerListener?.onAdLoaded(it) }
    }

    override fun onDestroy() {
        Log.d(TAG, "banner onDestroy()")
        adView?.stopAd()
        adView = null
    }

    override fun onPause() {
        Log.d(TAG, "banner onPause()")
        adView?.onPause()
    }

    override fun onResume() {
        Log.d(TAG, "banner onResume()")
        adView?.onResume()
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
            Log.d(TAG, "BannerAdPopcornInfoLow banner requestBannerAd")

            // Reports an invalid request to the listener when the context is not an activity.
            if (context !is Activity) {
                Log.e(TAG, "banner context is not able")
                listener.onAdFailedToLoad(1)
                return
            }

            bannerListener = listener

            // The earlier view is stopped and emptied before a new one replaces it, so only one
            // banner is live per adapter.
            if (adView != null) {
                adView?.stopAd()
                adView?.removeAllViews()
                adView = null
            }

            // The size is fixed at 320x50 and the adSize argument is not read. setRefreshTime(30)
            // and the placement id from serverParameter are set before loadAd.
            adView = AdPopcornSSPBannerAd(context).apply {
                setPlacementAppKey(ADPOPCORN_APP_KEY)
                setBannerEventCallbackListener(this@BannerAdPopcornInfoLow)
                setPlacementId(serverParameter)
                setAdSize(com.igaworks.ssp.AdSize.BANNER_320x50)
                setRefreshTime(30)
            }
            adView?.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
