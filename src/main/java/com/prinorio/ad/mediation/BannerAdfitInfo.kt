/*
 * Bridges AdMob custom-event banner mediation to a Kakao AdFit BannerAdView. requestBannerAd
 * checks for an Activity, stores the listener, replaces any earlier view with a new one that
 * reports to this object, and calls loadAd. AdFit's AdListener callbacks then forward loads,
 * clicks and mapped failure codes to the stored listener. Pause, resume and destroy pass through
 * to the current view.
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
import com.kakao.adfit.ads.AdListener
import com.kakao.adfit.ads.ba.BannerAdView

class BannerAdfitInfo : CustomEventBanner, AdListener {
    private val TAG = "BannerAdfitInfo"

    /**
     * Holds the listener from the latest accepted request. Callbacks that arrive while it is null
     * are dropped.
     */
    private var bannerListener: CustomEventBannerListener? = null
    private var adView: BannerAdView? = null

    /**
     * A click is reported to AdMob as click, opened and left application, in that order.
     */
    override fun onAdClicked() {
        bannerListener?.onAdClicked()
        bannerListener?.onAdOpened()
        bannerListener?.onAdLeftApplication()
    }

    /**
     * Codes other than 202, 301, 302, 501 and 601 are sent to the listener as code 0.
     */
    override fun onAdFailed(code: Int) {
        Log.e(TAG, "Adfit banner onAdFailed code $code")
        // Maps AdFit error codes to AdMob error codes
        when (code) {
            202 -> {
                bannerListener?.onAdFailedToLoad(2)
            }
            // 501, 601 and 301 all give code 0, the same as unlisted codes; only 202 (to 2) and
            // 302 (to 3) differ.
            501,
            601 -> {
                bannerListener?.onAdFailedToLoad(0)
            }
            301 -> {
                bannerListener?.onAdFailedToLoad(0)
            }
            302 -> {
                bannerListener?.onAdFailedToLoad(3)
            }
            else -> {
                bannerListener?.onAdFailedToLoad(0)
            }
        }
    }

    override fun onAdLoaded() {
        Log.e(TAG, "Adfit banner onAdLoaded")
        // Skipped when adView is null, for instance after onDestroy cleared it.
        adView?.let {
            bannerListener?.onAdLoaded(it)
        }
    }

    override fun onDestroy() {
        Log.e(TAG, "Adfit banner onResume()")
        // destroy releases the view and the reference is cleared, so pause and resume do nothing
        // until a new request.
        adView?.destroy()
        adView = null
    }

    override fun onPause() {
        Log.e(TAG, "Adfit banner onResume()")
        adView?.pause()
    }

    override fun onResume() {
        Log.e(TAG, "Adfit banner onResume()")
        adView?.resume()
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
            Log.e(TAG, "Adfit banner requestBannerAd")
            // Reports an invalid request (1) to the listener and returns.
            if (context !is Activity) {
                Log.e(TAG, "Adfit banner context is not able")
                listener.onAdFailedToLoad(1)
                return
            }
            bannerListener = listener

            // Any earlier view is destroyed and emptied before a new one is built.
            if (adView != null) {
                adView?.destroy()
                adView?.removeAllViews()
                adView = null
            }

            // The adSize argument is not read. The view gets only the listener, and
            // serverParameter as its client id, before loadAd.
            adView = BannerAdView(context).apply {
                setAdListener(this@BannerAdfitInfo)
                setClientId(serverParameter)
            }
            adView?.loadAd()
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }
}
