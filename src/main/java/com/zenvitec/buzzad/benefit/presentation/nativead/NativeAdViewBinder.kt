/*
 * Connects a NativeAd to the views of a NativeAdView. The Builder collects the required media view
 * and the optional CTA, text, icon and sponsored views. bind fills these from the ad, gives the
 * clickable views and the ad to the NativeAdView, and adds a listener that rebinds the CTA. unbind
 * clears the view's ad and clickable views and removes that listener.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.media.CtaPresenter
import com.zenvitec.buzzad.benefit.presentation.media.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.imageloader.imageLoaderOptions
import kotlin.collections.filterNotNull

/**
 * A contract between [NativeAdView] and its view elements
 */
class NativeAdViewBinder private constructor(
    private val nativeAdView: NativeAdView,
    private val mediaView: MediaView,
    private val ctaView: CtaView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val iconImageView: ImageView?,
    private val sponsoredLayout: ViewGroup?,
    private val clickableViews: List<View>,
) {
    /**
     * Only the NativeAdView and MediaView are required; every other view stays null unless set,
     * and clickable views build up in call order.
     */
    data class Builder(private val nativeAdView: NativeAdView, private val mediaView: MediaView) {

        private var ctaView: CtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var sponsoredLayout: ViewGroup? = null
        private val clickableViews = arrayListOf<View>()

        fun build() = NativeAdViewBinder(
            nativeAdView = this.nativeAdView,
            mediaView = this.mediaView,
            ctaView = this.ctaView,
            titleTextView = this.titleTextView,
            descriptionTextView = this.descriptionTextView,
            iconImageView = this.iconImageView,
            sponsoredLayout = this.sponsoredLayout,
            clickableViews = this.clickableViews,
        )

        fun ctaView(ctaView: CtaView?) = apply { this.ctaView = ctaView }

        fun titleTextView(titleTextView: TextView?) =
            apply { this.titleTextView = titleTextView }

        fun descriptionTextView(descriptionTextView: TextView?) =
            apply { this.descriptionTextView = descriptionTextView }

        fun iconImageView(iconImageView: ImageView?) =
            apply { this.iconImageView = iconImageView }

        fun sponsoredLayout(adChoiceLayout: ViewGroup?) =
            apply { this.sponsoredLayout = adChoiceLayout }

        /**
         * build passes this same list, not a copy, so views added after build also reach the built
         * binder.
         */
        fun addClickableView(view: View) = apply { this.clickableViews.add(view) }
    }

    /**
     * Remembered so that unbind can detach the listener from the ad it was added to.
     */
    private var boundNativeAd: NativeAd? = null
    private var boundListener: NativeAdEventListener? = null

    fun bind(nativeAd: NativeAd) {
        val ad = nativeAd.ad
        val creative = nativeAd.ad.creative
        val creativeType = creative?.type

        mediaView.creative = ad.creative

        var ctaPresenter: CtaPresenter? = null

        // The CTA is bound through post, so it runs on a later pass of the UI thread. Without a
        // ctaView, ctaPresenter stays null and later rebinds do nothing.
        ctaView?.apply {
            ctaPresenter = CtaPresenter(this)
            post { ctaPresenter?.bind(nativeAd) }
        }

        // Nulls are allowed here; filterNotNull drops them before the list reaches NativeAdView.
        val allClickableViews = mutableListOf<View?>().apply {
            add(ctaView)
            add(mediaView)
            add(sponsoredLayout)
            addAll(clickableViews)
        }

        // Image creatives show only the media, so the text and icon views are hidden and left out
        // of the clickable list. A null creative type takes the else branch.
        if (Creative.Type.IMAGE == creativeType) {
            titleTextView?.visibility = View.GONE
            iconImageView?.visibility = View.GONE
            descriptionTextView?.visibility = View.GONE
        } else {
            titleTextView?.visibility = View.VISIBLE
            iconImageView?.visibility = View.VISIBLE
            descriptionTextView?.visibility = View.VISIBLE

            titleTextView?.text = ad.title
            descriptionTextView?.text = ad.description
            // ImageOptionsInitializer drives the icon's visibility while it loads, so the icon may
            // become invisible or gone after being set visible above.
            iconImageView?.let {
                val imageLoader = BuzzImageLoader(it.context)
                imageLoader.displayImage(
                    ad.iconUrl,
                    it,
                    options = imageLoaderOptions(ImageOptionsInitializer(it)),
                )
            }

            allClickableViews.addAll(
                listOf(
                    titleTextView,
                    iconImageView,
                    descriptionTextView,
                ),
            )
        }

        // this@NativeAdViewBinder picks the binder's mediaView, because inside apply a plain
        // mediaView would resolve to the NativeAdView's own property.
        nativeAdView.apply {
            this.mediaView = this@NativeAdViewBinder.mediaView
            this.clickableViews = allClickableViews.filterNotNull()
            this.nativeAd = nativeAd
        }

        // onParticipated rebinds the CTA after 1000 ms and then removes this listener, so later
        // clicks no longer rebind. Until then, each click rebinds at once.
        val listener = object : NativeAdEventListener {
            override fun onParticipated(ad: NativeAd) {
                val handler = Handler()
                handler.postDelayed(
                    { ctaPresenter?.bind(ad) },
                    1000
                )
                ad.removeNativeAdEventListener(this)
            }
            override fun onRewardRequested(ad: NativeAd) = Unit
            override fun onRewarded(ad: NativeAd, rewardResult: RewardResult?) = Unit
            override fun onClicked(ad: NativeAd) {
                ctaPresenter?.bind(ad)
            }
            override fun onImpressed(ad: NativeAd) = Unit
        }

        nativeAd.addNativeAdEventListener(listener)
        boundNativeAd = nativeAd
        boundListener = listener
    }

    fun unbind() {
        nativeAdView.apply {
            nativeAd = null
            clearClickableViews()
        }

        // The listener is removed only when both fields are set, and the two are cleared together.
        boundNativeAd?.let { nativeAd ->
            boundListener?.let { listener ->
                nativeAd.removeNativeAdEventListener(listener)
                boundNativeAd = null
                boundListener = null
            }
        }
    }
}
