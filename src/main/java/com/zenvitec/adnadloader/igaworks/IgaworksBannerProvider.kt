/*
 * Loads a banner ad through the ad SDK and later places it into a host layout. load must run
 * first, because the listener it installs stores the received ad in bannerAd, which bind reads.
 * bind hides the container's content, makes the media container path visible, moves the ad into
 * it, and then hands the ad's callbacks to a bind listener. The lifecycle methods forward to the
 * stored ad or stop it.
 */
package com.zenvitec.adnadloader.igaworks

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.SdkBannerProvider
import com.igaworks.ssp.part.banner.AdPopcornSSPBannerAd
import io.reactivex.Single

/**
 * BannerProvider for Igaworks banner ads.
 */
internal class IgaworksBannerProvider(
    private val loadData: AdnAdLoadData
) : SdkBannerProvider {
    /**
     * Set by IgaworksBannerLoadListener on success, and cleared on failure or in onDestroy. While
     * it is null, bind reports "No fill".
     */
    internal var bannerAd: AdPopcornSSPBannerAd? = null

    override fun load(context: Context): Single<View> {
        return Single.create { emitter ->
            if (context is Activity) {
                // The SDK banner is built only from an Activity. Any other Context fails the
                // Single with IllegalArgumentException without creating an ad.
                val ad = AdPopcornSSPBannerAd(context, loadData.id)
                ad.setBannerEventCallbackListener(IgaworksBannerLoadListener(this, ad, emitter))
                ad.loadAd()
            } else {
                emitter.onError(IllegalArgumentException("Context should be activity"))
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun bind(context: Context, viewBinder: AdnBannerViewBinder) {
        // A missing ad, or one whose isDisplayed is false, is reported to the listener as a
        // failure instead of being bound.
        if (bannerAd == null || bannerAd?.isDisplayed == false) {
            viewBinder.bannerAdEventListener?.onAdFailed(IllegalStateException("No fill"))
        } else {
            // This hides every descendant of the container, so the loop below must run after it to
            // make the media container and its ancestors visible again.
            hideViewTree(viewBinder.containerView)

            // Show mediaViewContainer and its ancestors again
            var parentViewer: View? = viewBinder.mediaViewContainer
            // The walk continues past containerView up to the root, so every ancestor ends up
            // VISIBLE.
            while (parentViewer != null) {
                parentViewer.visibility = View.VISIBLE
                parentViewer = parentViewer.parent as? View
            }

            // Move bannerAd into mediaViewContainer
            (bannerAd?.parent as? ViewGroup)?.removeView(bannerAd)
            // The ad is first detached from any earlier parent, since addView throws when a view
            // already has one. The container is then emptied so the ad is its only child.
            viewBinder.mediaViewContainer.removeAllViews()
            viewBinder.mediaViewContainer.addView(bannerAd)
            // The ad is centred for FrameLayout and ConstraintLayout containers. Other container
            // types leave its layout params unchanged.
            when (viewBinder.mediaViewContainer) {
                is FrameLayout -> {
                    val layoutParams = bannerAd?.layoutParams as FrameLayout.LayoutParams
                    layoutParams.gravity = Gravity.CENTER
                    bannerAd?.layoutParams = layoutParams
                }
                is ConstraintLayout -> {
                    val layoutParams = bannerAd?.layoutParams as ConstraintLayout.LayoutParams
                    layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    bannerAd?.layoutParams = layoutParams
                }
            }
            // The host is told of success before the bind listener replaces the load listener on
            // the ad.
            viewBinder.bannerAdEventListener?.onAdLoaded()

            bannerAd?.setBannerEventCallbackListener(IgaworksBannerBindListener(viewBinder, this))
        }
    }

    /**
     * Recursively sets every descendant of rootView to GONE, while rootView keeps its own
     * visibility. An empty group returns at once.
     */
    private fun hideViewTree(rootView: ViewGroup) {
        // Hide all ContentView (TitleText, mainImage, CTA)
        val childCount = rootView.childCount
        if (childCount <= 0) {
            return
        }
        var i = 0
        while (i < childCount) {
            val currentView = rootView.getChildAt(i)
            currentView.visibility = View.GONE
            if (currentView is ViewGroup) {
                hideViewTree(currentView)
            }
            ++i
        }
    }

    override fun onResume() {
        bannerAd?.onResume()
    }

    override fun onPause() {
        bannerAd?.onPause()
    }

    /**
     * After onDestroy, bind reports "No fill" until a new load succeeds.
     */
    override fun onDestroy() {
        bannerAd?.stopAd()
        bannerAd = null
    }

    companion object
}
