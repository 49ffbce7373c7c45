/*
 * Same AdPie-to-Google-Mobile-Ads banner adapter as BannerAdPie, under different log messages,
 * except that requestBannerAd accepts any Context and builds the AdView from it without checking
 * for an Activity. The request stores the listener, sets the server parameter as slot id,
 * registers this object as the AdPie listener and loads. Callbacks then go to the stored listener,
 * and onDestroy destroys and releases the view.
 */
package com.prinorio.ad.mediation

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

class BannerAdPieHigh : CustomEventBanner, AdView.AdListener {

    internal val TAG = "BannerAdPieHigh"

    private var bannerListener: CustomEventBannerListener? = null
    private var adView: AdView? = null

    override fun onAdClicked() {
        bannerListener?.onAdClicked()
        bannerListener?.onAdOpened()
        bannerListener?.onAdLeftApplication()
    }

    override fun onAdFailedToLoad(errorCode: Int) {
        Log.d(TAG, "Adpie banner onAdFailedToLoad()")

        // Mapping to AdRequest codes: 100 gives 3, 101 gives 1, 102 and 103 both give 2, and
        // anything else gives 0.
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
            // On success the view gets the full device width and a wrapped height before it is
            // handed to mediation.
            it.layoutParams = ViewGroup.LayoutParams(
                DisplayUtil.getDeviceWidth(TedPermissionProvider.context),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            bannerListener?.onAdLoaded(it)
        }
    }

    override fun onDestroy() {
        Log.d(TAG, "Adpie High banner onDestroy()")
        adView?.destroy()
        adView = null
    }

    override fun onPause() {
        Log.d(TAG, "Adpie High banner onPause()")
    }

    override fun onResume() {
        Log.d(TAG, "Adpie High banner onResume()")
    }

    override fun requestBannerAd(context: Context, listener: CustomEventBannerListener, serverParameter: String?, size: AdSize, mediationAdRequest: MediationAdRequest, customEventExtras: Bundle?) {
        Log.d(TAG, "Adpie High banner requestBannerAd")

        // Each request replaces both fields, so callbacks from then on reach the newest listener
        // and report the newest view.
        bannerListener = listener
        adView = AdView(context)
        adView?.slotId = serverParameter
        adView?.adListener = this

        adView?.load()
    }
}
