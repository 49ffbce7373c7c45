/*
 * Loads an AdFit banner view and later places it into a host layout. load creates a new
 * BannerAdView on each subscription, and AdFitBannerProviderAdListener stores a loaded view in
 * bannerAdView before emitting it. bind therefore has to run after a successful load, or it
 * reports a failure. bind hides the host's other views, makes the media container chain visible
 * and attaches a BannerBindAdListener. onPause, onResume and onDestroy pass through to the stored
 * view, and onDestroy also clears it.
 */
package com.zenvitec.adnadloader.adfit

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.SdkBannerProvider
import com.kakao.adfit.ads.ba.BannerAdView
import io.reactivex.Single
import java.io.IOException

class AdFitBannerProvider(
    private val adnAdLoadData: AdnAdLoadData
) : SdkBannerProvider {
    /**
     * Only the load listener sets this, and only on success. It is null before that and after
     * onDestroy, and bind treats null as no fill.
     */
    var bannerAdView: BannerAdView? = null

    /**
     * Hide all child views of a ViewGroup.
     */
    private fun hideViews(viewGroup: ViewGroup) {
        // Recurses depth-first, so nested descendants are hidden as well, not just direct
        // children.
        for (i in 0 until viewGroup.childCount) {
            val view: View = viewGroup.getChildAt(i)
            view.visibility = View.GONE
            if (view is ViewGroup) {
                hideViews(view)
            }
        }
    }

    override fun bind(context: Context, viewBinder: AdnBannerViewBinder) {
        val bannerAdView = bannerAdView ?: run {
            viewBinder.bannerAdEventListener?.onAdFailed(IllegalStateException("No fill"))
            return
        }

        hideViews(viewBinder.containerView)

        // Make the media view container and all of its ancestors visible
        var mv: View? = viewBinder.mediaViewContainer
        // Walks up one parent at a time and undoes the hiding from hideViews along this path. It
        // stops at the first parent that is not a View, such as the view root.
        while (mv != null) {
            mv.visibility = View.VISIBLE
            mv = if (mv.parent is View) mv.parent as View else null
        }
        (bannerAdView.parent as? ViewGroup)?.removeView(bannerAdView)
        viewBinder.mediaViewContainer.removeAllViews()
        viewBinder.mediaViewContainer.addView(this.bannerAdView)
        viewBinder.bannerAdEventListener?.onAdLoaded()

        this.bannerAdView?.setAdListener(BannerBindAdListener(adnViewBinder = viewBinder, adFitBannerProvider = this))
    }

    override fun onDestroy() {
        bannerAdView?.destroy()
        bannerAdView = null
    }

    override fun load(context: Context): Single<View> {
        return Single.create { emitter ->
            val bannerAdView = BannerAdView(context)
            bannerAdView.setClientId(adnAdLoadData.placementId)
            bannerAdView.setAdListener(AdFitBannerProviderAdListener(this, bannerAdView, emitter))
            bannerAdView.loadAd()
        }
    }

    override fun onPause() {
        bannerAdView?.pause()
    }

    override fun onResume() {
        bannerAdView?.resume()
    }

    companion object {
        internal fun getExceptionFromErrorCode(provider: AdFitBannerProvider, errorCode: Int): Exception {
            return when (errorCode) {
                501 -> IllegalStateException("Failed to load ads: $errorCode")
                301 -> IllegalStateException("Received invalid data type: $errorCode")
                302 -> IllegalStateException("No Fill: $errorCode")
                202 -> IOException("Failed to request ad due to network problem: $errorCode")
                601 -> IllegalStateException("Unknown error has occurred in the SDK: $errorCode")
                else -> Exception("Unknown Error: $errorCode")
            }
        }
    }
}
