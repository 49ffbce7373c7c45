/*
 * Loads a native ad through the SDK and copies its content into a host layout. load installs a
 * listener that stores the ad and its main image on this provider. bind then puts the ad view into
 * the container, copies the title, body, CTA text and icon into the binder's views, moves the main
 * image into the media container, and hands callbacks to a bind listener. onDestroy destroys the
 * ad and clears both references.
 */
package com.zenvitec.adnadloader.igaworks

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.adnadloader.AdnAdLoadData
import com.zenvitec.adnadloader.AdnBannerViewBinder
import com.zenvitec.adnadloader.R
import com.zenvitec.adnadloader.SdkBannerProvider
import com.igaworks.ssp.part.nativead.AdPopcornSSPNativeAd
import io.reactivex.Single

internal class IgaworksNativeBannerProvider(private val loadData: AdnAdLoadData) : SdkBannerProvider {
    /**
     * Both fields are set by the load listener on success. nativeAd is also cleared on load
     * failure, and both are cleared in onDestroy.
     */
    internal var nativeAd: AdPopcornSSPNativeAd? = null
    internal var mainImageView: ImageView? = null

    override fun load(context: Context): Single<View> {
        return Single.create { emitter ->
            val nativeAd = AdPopcornSSPNativeAd(context, loadData.id)
            // readyAd is emitted as the loaded view.
            val readyAd = nativeAd.readyNativeAdInstance
            // The listener is given readyAd before loadAd starts, so the view emitted on success
            // is the instance obtained here.
            nativeAd.setNativeAdEventCallbackListener(
                IgaworksNativeBannerLoadListener(
                    emitter,
                    this,
                    nativeAd,
                    readyAd
                )
            )
            nativeAd.loadAd()
        }
    }

    override fun bind(context: Context, viewBinder: AdnBannerViewBinder) {
        // A local copy lets the null check smart-cast the mutable property for the rest of bind.
        val nativeAd = nativeAd
        if (nativeAd == null) {
            viewBinder.bannerAdEventListener?.onAdFailed(IllegalStateException("Ad not available"))
            return
        }

        // Matching children are collected first and removed afterwards, because removing inside
        // the index loop would shift the remaining children.
        val originalViewList = ArrayList<View>()
        with(viewBinder.containerView) {
            for (i in 0 until childCount) {
                if (getChildAt(i) is AdPopcornSSPNativeAd) {
                    originalViewList.add(getChildAt(i))
                }
            }
        }
        originalViewList.forEach(viewBinder.containerView::removeView)

        (nativeAd.parent as? ViewGroup)?.removeView(nativeAd)
        // Index 0 puts the ad view first among the container's children, beneath the others in
        // drawing order.
        viewBinder.containerView.addView(nativeAd, 0)

        // Each SDK field follows the same pattern. If it is missing, the binder's view is hidden.
        // Otherwise its content is copied, the binder's view and its ancestors are made visible,
        // and the SDK view is hidden so the content appears only once.
        val titleTextViewFromIgaworks = nativeAd.findViewById<TextView>(R.id.igawNativeAdTitle)
        if (titleTextViewFromIgaworks == null) {
            viewBinder.titleTextView?.visibility = View.GONE
        } else {
            viewBinder.titleTextView?.text = titleTextViewFromIgaworks.text
            showWithParents(viewBinder.titleTextView)
            titleTextViewFromIgaworks.visibility = View.GONE
        }

        val bodyTextViewFromIgaworks = nativeAd.findViewById<TextView>(R.id.igawNativeAdDescription)
        if (bodyTextViewFromIgaworks == null) {
            viewBinder.bodyTextView?.visibility = View.GONE
        } else {
            viewBinder.bodyTextView?.text = bodyTextViewFromIgaworks.text
            showWithParents(viewBinder.bodyTextView)
            bodyTextViewFromIgaworks.visibility = View.GONE
        }

        val ctaTextViewFromIgaworks = nativeAd.findViewById<TextView>(R.id.igawNativeAdCtaPlaceholder)
        if (ctaTextViewFromIgaworks == null) {
            viewBinder.ctaView?.visibility = View.GONE
        } else {
            viewBinder.ctaView?.text = ctaTextViewFromIgaworks.text
            showWithParents(viewBinder.ctaView)
            ctaTextViewFromIgaworks.visibility = View.GONE
        }

        val iconImageViewFromIgaworks = nativeAd.findViewById<ImageView>(R.id.igawNativeAdIcon)
        if (iconImageViewFromIgaworks == null) {
            viewBinder.iconView?.visibility = View.GONE
        } else {
            viewBinder.iconView?.setImageDrawable(iconImageViewFromIgaworks.drawable)
            showWithParents(viewBinder.iconView)
            iconImageViewFromIgaworks.visibility = View.GONE
        }

        // The main image is moved rather than copied. It is detached from its SDK parent and
        // becomes the only child of the emptied media container.
        val mainImageViewFromIgaworks = mainImageView
        if (mainImageViewFromIgaworks == null) {
            viewBinder.mediaViewContainer.visibility = View.GONE
        } else {
            (mainImageViewFromIgaworks.parent as? ViewGroup)?.removeView(mainImageViewFromIgaworks)
            with(viewBinder.mediaViewContainer) {
                removeAllViews()
                addView(mainImageViewFromIgaworks)
            }
            showWithParents(mainImageView)
        }
        // The host is told of success before the bind listener takes over the ad's callbacks.
        viewBinder.bannerAdEventListener?.onAdLoaded()

        nativeAd.setNativeAdEventCallbackListener(
            IgaworksNativeBannerBindListener(
                viewBinder,
                this
            )
        )
    }

    /**
     * Walks from the view up through every ancestor, setting each one VISIBLE. A null view does
     * nothing.
     */
    private fun showWithParents(view: View?) {
        var currentView: View? = view
        while (currentView != null) {
            currentView.visibility = View.VISIBLE
            currentView = currentView.parent as? View
        }
    }

    override fun onResume() {
    }

    override fun onPause() {
    }

    /**
     * After onDestroy, bind reports "Ad not available" until a new load succeeds.
     */
    override fun onDestroy() {
        nativeAd?.destroy()
        nativeAd = null
        mainImageView = null
    }

    companion object
}
