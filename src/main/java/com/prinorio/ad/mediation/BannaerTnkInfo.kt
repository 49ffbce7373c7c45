/*
 * Adapts a Tnk banner to the Google Mobile Ads custom-event banner interface, so mediation can ask
 * for one through requestBannerAd. That method stores the mediation listener, builds a
 * BannerAdView from the server parameter, registers this object as its Tnk listener and starts the
 * load. Tnk's callbacks then come back to the overrides here and are forwarded to the stored
 * listener. adView and bannerListener are shared state: onLoad can only report success while
 * adView still holds the view, and onDestroy clears it.
 */
package com.prinorio.ad.mediation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.tnkfactory.ad.AdError
import com.tnkfactory.ad.AdItem
import com.tnkfactory.ad.AdListener
import com.tnkfactory.ad.BannerAdView

class BannaerTnkInfo : AdListener(), CustomEventBanner {

    private var adView: BannerAdView? = null
    private var bannerListener: CustomEventBannerListener? = null

    val TAG: String = "BannaerTnkInfo"

    /**
     * A single Tnk click is reported to mediation as three events, in the order clicked, opened,
     * left application.
     */
    override fun onClick(adItem: AdItem?) {
        super.onClick(adItem)
        Log.e(TAG, "Tnk banner onClick()")
        bannerListener?.onAdClicked()
        bannerListener?.onAdOpened()
        bannerListener?.onAdLeftApplication()
    }

    override fun onClose(adItem: AdItem?, type: Int) {
        Log.e(TAG, "Tnk banner onClose()")
        super.onClose(adItem, type)
    }

    override fun onDestroy() {
        Log.e(TAG, "Tnk banner onDestroy()")
        adView = null
    }

    /**
     * Whatever Tnk error arrives, mediation always gets the no-fill code; the Tnk code and message
     * only go to the log.
     */
    override fun onError(adItem: AdItem?, error: AdError?) {
        super.onError(adItem, error)
        Log.e(TAG, "Tnk banner onError code ${error?.value}")
        Log.e(TAG, "Tnk banner onError msg : ${error?.message} ")
        bannerListener?.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL)
    }

    override fun onLoad(adItem: AdItem?) {
        Log.e(TAG, "Tnk banner onLoad()")
        super.onLoad(adItem)
        // If onDestroy has already cleared adView, the finished load is not reported to mediation.
        adView?.run {
            bannerListener?.onAdLoaded(this)
        }
    }

    override fun onPause() {
        Log.e(TAG, "Tnk banner onPause()")
    }

    override fun onResume() {
        Log.e(TAG, "Tnk banner onResume()")
    }

    override fun onShow(adItem: AdItem?) {
        Log.e(TAG, "Tnk banner onShow()")
        super.onShow(adItem)
    }

    override fun onVideoCompletion(adItem: AdItem?, verifyCode: Int) {
        Log.e(TAG, "Tnk banner onVideoCompletion()")
        super.onVideoCompletion(adItem, verifyCode)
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
            Log.e(TAG, "Tnk banner requestBannerAd")

            // The banner view is only built from an Activity; any other Context fails at once with
            // the invalid-request code and leaves the stored listener and view untouched.
            if (context !is Activity) {
                Log.e(TAG, "Tnk banner context is not able")
                listener.onAdFailedToLoad(AdRequest.ERROR_CODE_INVALID_REQUEST)
                return
            }

            // The listener and view are stored before load() so the callbacks that load triggers
            // can find them.
            bannerListener = listener
            val banner = BannerAdView(context, serverParameter)
            banner.setListener(this)
            adView = banner

            banner.load()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
