/*
 * Bridges an AdPopcorn SSP banner into the Google Mobile Ads custom-event banner interface.
 * requestBannerAd, given an Activity, saves the mediation listener, stops and discards any banner
 * left from an earlier request, then builds and loads a new 320x100 banner for the placement named
 * by the server parameter. AdPopcorn's callbacks come back to the overrides here and are forwarded
 * to the saved listener. The mediation lifecycle calls onPause, onResume and onDestroy are passed
 * on to the banner view.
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

class BannerAdPopcornInfo : CustomEventBanner, IBannerEventCallbackListener {

    private val TAG = "BannerAdPopcornInfo"
    private val ADPOPCORN_APP_KEY = "YOUR_ADPOPCORN_APP_KEY"

    private var bannerListener: CustomEventBannerListener? = null
    private var adView: AdPopcornSSPBannerAd? = null

    override fun OnBannerAdClicked() {
        Log.d(TAG, "OnBannerAdClicked")
        bannerListener?.onAdClicked()
        bannerListener?.onAdOpened()
        bannerListener?.onAdLeftApplication()
    }

    /**
     * Listed SSP codes are mapped to AdRequest codes; 9999, a null error and any unlisted code all
     * become 0. For example, 2030 and 1000 both yield 1, and 5001 and 5002 both yield 9.
     */
    override fun OnBannerAdReceiveFailed(errorCode: SSPErrorCode?) {
        Log.e(TAG, "OnBannerAdReceiveFailed code: ${errorCode?.errorCode}")

        when(errorCode?.errorCode) {
            100001 -> bannerListener?.onAdFailedToLoad(2)
            2000   -> bannerListener?.onAdFailedToLoad(8)
            5002   -> bannerListener?.onAdFailedToLoad(9)
            5001   -> bannerListener?.onAdFailedToLoad(9)
            2100   -> bannerListener?.onAdFailedToLoad(3)
            2030   -> bannerListener?.onAdFailedToLoad(1)
            1000   -> bannerListener?.onAdFailedToLoad(1)
            9999   -> bannerListener?.onAdFailedToLoad(0)
            else   -> bannerListener?.onAdFailedToLoad(0)
        }
    }

    override fun OnBannerAdReceiveSuccess() {
        Log.d(TAG, "OnBannerAdReceiveSuccess")

        // Success is only reported while a view is held; once onDestroy has cleared it, the
        // callback is dropped.
        adView?.let {
            bannerListener?.onAdLoaded(it)
        }
    }

    override fun onDestroy() {
        Log.d(TAG, "banner onDestroy()")
        adView?.let {
            it.stopAd()
        }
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
            Log.d(TAG, "BannerAdPopcornInfo banner requestBannerAd")

            // A non-Activity context fails with code 1 before the listener is saved or any view is
            // built.
            if (context !is Activity) {
                Log.e(TAG, "banner context is not able")
                listener.onAdFailedToLoad(1)
                return
            }

            bannerListener = listener

            // A banner from an earlier request is stopped and emptied before the new one replaces
            // it, so this adapter never keeps two loaded banners at once.
            adView?.let {
                it.stopAd()
                adView?.removeAllViews()
                adView = null
            }

            // The placement app key, this adapter as callback listener, the placement id, a fixed
            // 320x100 size and a refresh time of 30 are all set before loadAd starts the request.
            val ad = AdPopcornSSPBannerAd(context)
            ad.run {
                setPlacementAppKey(ADPOPCORN_APP_KEY)
                setBannerEventCallbackListener(this@BannerAdPopcornInfo)
                setPlacementId(serverParameter)
                setAdSize(com.igaworks.ssp.AdSize.BANNER_320x100)
                setRefreshTime(30)
            }
            adView = ad

            ad.loadAd()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
