/*
 * Binds a FeedPromotion to a fixed set of ad views by wrapping them in a FeedPromotionView, and
 * keeps at most one such view at a time. The Builder collects the required NativeAdView and
 * MediaView, the optional views and any clickable views, then passes them to the private
 * constructor through build. bind clears the previous FeedPromotionView and resets the media
 * view's creative before it creates the next one. unbind removes the native ad view's click
 * listener, then clears and drops the current view, so bind can safely be called again afterwards.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.entrypoint

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.zenvitec.buzzad.benefit.presentation.media.CtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView

class FeedPromotionViewBinder private constructor(
    private val nativeAdView: NativeAdView,
    private val mediaView: MediaView,
    private val ctaView: CtaView?,
    private val titleTextView: TextView?,
    private val descriptionTextView: TextView?,
    private val iconImageView: ImageView?,
    private val sponsoredLayout: ViewGroup?,
    private val clickableViews: List<View>
) {

    /**
     * The view created by the latest bind; it is null before the first bind and after unbind.
     */
    private var feedPromotionView: FeedPromotionView? = null

    fun bind(feedPromotion: FeedPromotion) {
        // A FeedPromotionView from an earlier bind is cleared before it is replaced.
        this.feedPromotionView?.clear()
        // This runs before the new FeedPromotionView takes over the media view.
        mediaView.setCreative(null)
        // The new view gets the same view references on every bind, so only the FeedPromotion
        // differs between binds.
        val feedPromotionView = FeedPromotionView(
            feedPromotion,
            nativeAdView,
            mediaView,
            ctaView,
            titleTextView,
            descriptionTextView,
            iconImageView,
            sponsoredLayout,
            clickableViews
        )
        this.feedPromotionView = feedPromotionView
    }

    /**
     * The click listener is removed even when nothing is bound; calling unbind twice is harmless
     * because the second call finds feedPromotionView already null.
     */
    fun unbind() {
        nativeAdView.setOnClickListener(null)
        feedPromotionView?.clear()
        feedPromotionView = null
    }

    /**
     * As a data class, equality and hashCode depend only on nativeAdView and mediaView, because
     * the optional views are not constructor properties.
     */
    data class Builder(private val nativeAdView: NativeAdView, private val mediaView: MediaView) {

        private var ctaView: CtaView? = null
        private var titleTextView: TextView? = null
        private var descriptionTextView: TextView? = null
        private var iconImageView: ImageView? = null
        private var sponsoredLayout: ViewGroup? = null
        /**
         * This same list object is passed to every binder that build creates, so views added after
         * build also show up in binders that were already built.
         */
        private val clickableViews: ArrayList<View> = ArrayList()

        fun build(): FeedPromotionViewBinder = FeedPromotionViewBinder(
            nativeAdView = nativeAdView,
            mediaView = mediaView,
            ctaView = ctaView,
            titleTextView = titleTextView,
            descriptionTextView = descriptionTextView,
            iconImageView = iconImageView,
            sponsoredLayout = sponsoredLayout,
            clickableViews = clickableViews
        )

        /**
         * Views are appended in call order, and adding the same view twice keeps both entries.
         */
        fun addClickableView(view: View): Builder {
            clickableViews.add(view)
            return this
        }

        fun ctaView(ctaView: CtaView?): Builder {
            this.ctaView = ctaView
            return this
        }

        fun descriptionTextView(descriptionTextView: TextView?): Builder {
            this.descriptionTextView = descriptionTextView
            return this
        }

        fun iconImageView(iconImageView: ImageView?): Builder {
            this.iconImageView = iconImageView
            return this
        }

        /**
         * The adChoiceLayout argument is stored as sponsoredLayout.
         */
        fun sponsoredLayout(adChoiceLayout: ViewGroup?): Builder {
            this.sponsoredLayout = adChoiceLayout
            return this
        }

        fun titleTextView(titleTextView: TextView?): Builder {
            this.titleTextView = titleTextView
            return this
        }
    }
}
