/*
 * Groups the views of one ad slot and fills them from a NativeAd. bindNativeAd registers an event
 * listener on the ad and sets the creative, CTA, texts and icon. It then hands the ad to the
 * NativeAd2View and registers the clickable views. unbindNativeAd removes that listener and then
 * clears the view through dispose. Because this is a data class, equality and hashing compare the
 * eight constructor views, not the private presenter or listener.
 */
package com.zenvitec.buzzad.benefit.nativead2.internal.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.core.models.Creative
import com.zenvitec.buzzad.benefit.nativead2.api.NativeAd2View
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.media.CtaPresenter
import com.zenvitec.buzzad.benefit.presentation.media.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.reward.RewardResult
import com.zenvitec.imageloader.Options
import com.zenvitec.imageloader.imageLoaderOptions

internal data class NativeAd2ViewComponents(
    val nativeAd2View: NativeAd2View,
    val mediaView: MediaView,
    val ctaView: CtaView,
    val titleTextView: TextView,
    val descriptionTextView: TextView,
    val iconImageView: ImageView,
    val sponsoredLayout: ViewGroup?,
    val clickableViews: List<View>
) {
    private val ctaPresenter = CtaPresenter(ctaView)
    /**
     * Re-runs the CTA binding on click and on participation; after participation it also
     * unregisters itself, so later events no longer rebind the CTA.
     */
    private val nativeAdEventListener = object : NativeAdEventListener {
        override fun onRewardRequested(nativeAd: NativeAd) {}

        override fun onRewarded(nativeAd: NativeAd, nativeAdRewardResult: RewardResult?) {}

        override fun onImpressed(nativeAd: NativeAd) {}

        override fun onClicked(nativeAd: NativeAd) {
            ctaPresenter.bind(nativeAd)
        }

        override fun onParticipated(nativeAd: NativeAd) {
            ctaPresenter.bind(nativeAd)
            nativeAd.removeNativeAdEventListener(this)
        }
    }

    fun bindNativeAd(nativeAd: NativeAd) {
        // The listener is attached before any view is set, and only unbindNativeAd removes it.
        nativeAd.addNativeAdEventListener(nativeAdEventListener)

        mediaView.setCreative(nativeAd.getAd().creative)
        nativeAd2View.setMediaView(mediaView)

        ctaPresenter.bind(nativeAd)

        val creativeType = nativeAd.getAd().creative?.type
        val iconUrl = nativeAd.getAd().iconUrl
        val title = nativeAd.getAd().title.orEmpty()
        val description = nativeAd.getAd().description.orEmpty()

        // Identity check against the enum constant; a null creative or a null type takes the else
        // branch and shows the text views.
        if (Creative.Type.IMAGE === creativeType) {
            titleTextView.visibility = View.GONE
            descriptionTextView.visibility = View.GONE
            iconImageView.visibility = View.GONE
        } else {
            titleTextView.visibility = View.VISIBLE
            descriptionTextView.visibility = View.VISIBLE
            iconImageView.visibility = View.VISIBLE

            titleTextView.text = title
            descriptionTextView.text = description

            val imageLoader = BuzzImageLoader(iconImageView.context)
            imageLoader.displayImage(
                iconUrl,
                iconImageView,
                imageLoaderOptions {
                    setImageLoaderListener(object : Options.ImageLoaderListener {
                        override fun onStart() {
                            // INVISIBLE while loading keeps the icon's space in the layout, while
                            // a failed load removes that space with GONE.
                            iconImageView.visibility = View.INVISIBLE
                        }

                        override fun onSuccess() {
                            iconImageView.visibility = View.VISIBLE
                        }

                        override fun onError(error: Exception) {
                            iconImageView.visibility = View.GONE
                        }
                    })
                }
            )
        }

        nativeAd2View.setNativeAd(nativeAd)

        // Copies the caller's list so it is left unchanged, then adds five fixed views and the
        // sponsored layout when present; e.g. two given views become seven, or eight with a
        // sponsored layout.
        val allClickableViews = clickableViews.toMutableList().apply {
            add(mediaView)
            add(ctaView)
            add(titleTextView)
            add(descriptionTextView)
            add(iconImageView)
        }
        sponsoredLayout?.let {
            allClickableViews.add(it)
        }

        nativeAd2View.setClickableViews(allClickableViews)
    }

    fun unbindNativeAd(nativeAd: NativeAd) {
        nativeAd.removeNativeAdEventListener(nativeAdEventListener)
        dispose()
    }

    /**
     * Detaches the ad and the clickable views from NativeAd2View, but leaves the event listener
     * registered on the ad.
     */
    fun dispose() {
        nativeAd2View.setNativeAd(null)
        nativeAd2View.clearClickableViews()
    }
}
