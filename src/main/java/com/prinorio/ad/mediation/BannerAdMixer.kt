/*
 * Shows AdMixer banners for a Google Mobile Ads custom event by placing the AdMixer view in the
 * host activity's ad_view container, rather than returning it to the mediation listener.
 * requestBannerAd replaces any earlier AdView with a new one that reports back to this object.
 * Failures then reach the stored listener, while a received ad hides the house image and is
 * animated. Lifecycle calls and AdObserver are forwarded to whichever AdView is current.
 */
package com.prinorio.ad.mediation

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.admixer.ads.AdInfo
import com.admixer.ads.AdView
import com.admixer.ads.AdViewListener
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.mediation.MediationAdRequest
import com.google.android.gms.ads.mediation.customevent.CustomEventBanner
import com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener
import com.prinorio.R
import com.prinorio.base.BaseActivity
import com.prinorio.util.CustomAnimationUtil

class BannerAdMixer: CustomEventBanner, AdViewListener {
    /**
     * Shared by every instance: each request uses adunitID_320x50, and adunits holds only that one
     * ID.
     */
    companion object {
        val adunitID_320x50 = "YOUR_ADMIXER_ADUNIT_ID"
        val mediaKey = "YOUR_ADMIXER_MEDIA_KEY"

        val adunits: ArrayList<String> = arrayListOf(
            adunitID_320x50
        )
    }

    internal val TAG: String = javaClass.simpleName

    /**
     * The banner currently in the container. It is null until the first valid request and replaced
     * on each later one.
     */
    private var adView: AdView? = null
    private var bannerListener: CustomEventBannerListener? = null
    private val adObserver = AdObserver()

    /**
     * Assigned only in the BaseActivity branch of requestBannerAd, so they stay uninitialized
     * after a rejected request; onReceivedAd reads imageViewHouse.
     */
    lateinit var adContainerView: ConstraintLayout
    lateinit var imageViewHouse: ImageView

    override fun requestBannerAd(
        context: Context?,
        listener: CustomEventBannerListener?,
        serverParameter: String?,
        size: AdSize?,
        mediationAdRequest: MediationAdRequest?,
        customEventExtras: Bundle?
    ) {
        Log.e(TAG, "Admixer banner requestBannerAd")
        // Only a BaseActivity is accepted, because it supplies the lifecycle and the ad_view and
        // house_ad views. A null or other context is reported to the listener as an invalid
        // request (1).
        if (context != null && context is BaseActivity) {
            // A single observer is registered per lifecycle. On ON_PAUSE it runs onPause, which
            // pauses the current banner view.
            context.lifecycle.addObserver(adObserver)

            this.bannerListener = listener

            adContainerView = context.findViewById(R.id.ad_view)
            imageViewHouse = context.findViewById(R.id.house_ad)

            // Dropping the previous view first keeps a single banner from this instance in the
            // container across repeated requests.
            adView?.let {
                adContainerView.removeView(adView)
            }

            val adInfo = AdInfo(adunitID_320x50)
            adInfo.setMaxRetryCountInSlot(-1)

            // The banner takes the full width with wrapped height on a black background. Because
            // this object is its listener, AdMixer results arrive in onFailedToReceiveAd and
            // onReceivedAd.
            adView = AdView(context).apply {
                setAdInfo(adInfo, context as Activity)
                setAdViewListener(this@BannerAdMixer)
                setBackgroundColor(Color.BLACK)
                setLayoutParams(LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            }

            adContainerView.addView(adView)
        } else {
            Log.e(TAG , "Admixer banner context is not able")
            listener?.onAdFailedToLoad(1)
        }
    }

    override fun onDestroy() {
        adView?.onDestroy()
    }

    override fun onResume() {
        adView?.onResume()
    }

    override fun onPause() {
        adView?.apply {
            onPause()
        }
    }

    override fun onFailedToReceiveAd(errorCode: Int, errorMsg: String?, p2: AdView?) {
        Log.e(TAG, "AdMixer banner onAdFailed code $errorMsg")
        // The AdMixer error code is passed on unchanged.
        bannerListener?.onAdFailedToLoad(errorCode)
    }

    override fun onReceivedAd(p0: String?, p1: AdView?) {
        // Hides the house_ad image so the received banner takes its place.
        imageViewHouse.visibility = View.GONE
        CustomAnimationUtil.doAdAnimation(adView!!, 7)
    }

    override fun onClickedAd(p0: String?, p1: AdView?) {
        //doNothing
    }

    /**
     * Inner so that it can call this instance's onPause when the activity pauses.
     */
    inner class AdObserver: LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun disconnectListener() {
            onPause()
        }
    }
}
