/*
 * Wraps an AdPie AdView as a Google Mobile Ads custom-event banner. requestBannerAd, given an
 * Activity, keeps the mediation listener, creates the view with the server parameter as slot id,
 * makes this object its listener and loads it. AdPie's callbacks then arrive at the overrides here
 * and are relayed to that listener, with the view sized to the device width on success. onDestroy
 * destroys and drops the view.
 */
package com.prinorio.ad.mediation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import com.gomfactory.adpie.sdk.AdView
import com.gomfactory.adpie.sdk.util.DisplayUtil
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.gun0912.tedpermission.provider.TedPermissionProvider

class BannerAdPie : CustomEventBanner, AdView.AdListener {

    internal val TAG = "BannerAdPie"

    private var bannerListener: CustomEventBannerListener? = null
    private var adView: AdView? = null

    override fun onAdClicked() {
        bannerListener?.onAdClicked()
        bannerListener?.onAdOpened()
        bannerListener?.onAdLeftApplication()
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        Log.d(TAG, "Adpie banner onAdFailedToLoad()")

        // AdPie codes become AdRequest error codes: 100 gives 3 (no fill), 101 gives 1 (invalid
        // request), 102 and 103 give 2 (network error), and any other code gives 0 (internal
        // error).
        when (errorCode) {
            100 -> bannerListener?.onAdFailedToLoad(3)
            101 -> bannerListener?.onAdFailedToLoad(1)
            102 -> bannerListener?.onAdFailedToLoad(2)
            103 -> bannerListener?.onAdFailedToLoad(2)
            else -> bannerListener?.onAdFailedToLoad(0)
        }
    }

    override fun onAdLoaded() {
        Log.d(TAG, "Adpie banner onAdLoaded()")

        adView?.let {
            // Width is the device width read through TedPermissionProvider's context and height
            // wraps the content, so the banner spans the screen before mediation receives it.
            it.layoutParams = ViewGroup.LayoutParams(
                DisplayUtil.getDeviceWidth(TedPermissionProvider.context),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            bannerListener?.onAdLoaded(it)
        }
    }

    override fun onDestroy() {
        Log.d(TAG, "Adpie banner onDestroy()")
        adView?.destroy()
        adView = null
    }

    override fun onPause() {
        Log.d(TAG, "Adpie banner onPause()")
    }

    override fun onResume() {
        Log.d(TAG, "Adpie banner onResume()")
    }

    override fun requestBannerAd(context: Context, listener: CustomEventBannerListener, serverParameter: String?, size: AdSize, mediationAdRequest: MediationAdRequest, customEventExtras: Bundle?) {
        Log.d(TAG, "Adpie banner requestBannerAd")

        // A non-Activity context fails with code 1 before any listener or view is stored.
        if (context !is Activity) {
            Log.e(TAG, "Adpie banner context is not able")
            listener.onAdFailedToLoad(1)
            return
        }

        bannerListener = listener
        adView = AdView(context)
        adView?.slotId = serverParameter
        adView?.adListener = this

        adView?.load()
    }
}
