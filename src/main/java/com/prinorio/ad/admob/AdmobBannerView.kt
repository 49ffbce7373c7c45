/*
 * Bottom banner view backed by a single AdMob AdView, which is created on first load. Attaching to
 * a window starts a load when no AdView exists. A load does nothing but hide the view while the
 * user has an ad-free subscription or ads are turned off in preferences. Otherwise the result
 * decides visibility. The host screen must forward its lifecycle through onResume, onPause and
 * onDestroy.
 */
package com.prinorio.ad.admob

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.prinorio.base.ScoreApp
import com.prinorio.ui.adfree.AdFreeManager

/**
 * The AdMob banner at the bottom of a screen. It loads once it is attached, unless the user is
 * ad-free or ads are switched off, and hides itself when no ad comes.
 */
class AdmobBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until the first load that passes the ad checks, and again after onDestroy.
     */
    private var adView: AdView? = null

    private fun isCancel() =
        AdFreeManager.instance.hasAdFreeSubscription() || !ScoreApp.preference.isAdShow()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Re-attaching after a load does not request again. After onDestroy cleared the field, the
        // next attach loads from scratch.
        if (adView == null) loadAd()
    }

    fun loadAd() {
        if (isCancel()) {
            // GONE rather than INVISIBLE, so the banner takes no room in the layout.
            visibility = View.GONE
            return
        }
        // Reuses the existing AdView on later loads. It is added as a child only when it is first
        // built, so repeated calls never stack banners.
        val view = adView ?: AdView(context).also {
            it.setAdSize(AdSize.BANNER)
            it.adUnitId = BANNER_UNIT_ID
            addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
            adView = it
        }
        // The listener is replaced on every load, so only the latest request sets visibility.
        view.adListener = object : AdListener() {
            override fun onAdLoaded() {
                visibility = View.VISIBLE
            }

            override fun onAdFailedToLoad(error: LoadAdError) {
                Log.d(TAG, "onAdFailedToLoad: ${error.code}")
                visibility = View.GONE
            }
        }
        view.loadAd(AdRequest.Builder().build())
    }

    fun onResume() {
        adView?.resume()
    }

    fun onPause() {
        adView?.pause()
    }

    fun onDestroy() {
        // Destroying and clearing the field, then removing the child, lets a later loadAd build a
        // fresh AdView instead of reusing a destroyed one.
        adView?.destroy()
        adView = null
        removeAllViews()
    }

    /**
     * Aliases, so callers can use either naming for the lifecycle calls.
     */
    fun resume() = onResume()

    fun pause() = onPause()

    companion object {
        private const val TAG = "AdmobBannerView"
        const val BANNER_UNIT_ID = "YOUR_ADMOB_BANNER_UNIT_ID"
    }
}
