/*
 * Groups the host views a banner provider fills: a required container and media container, plus
 * optional title, body, icon and call-to-action views. It also carries the event listener that the
 * AdFit and IGAW bind listeners report failures and clicks to. Only Builder creates it.
 */
package com.zenvitec.adnadloader

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/** The host views a network's banner is drawn into. */
class AdnBannerViewBinder private constructor(
    val containerView: ViewGroup,
    val mediaViewContainer: ViewGroup,
    val titleTextView: TextView?,
    val bodyTextView: TextView?,
    val iconView: ImageView?,
    val ctaView: TextView?,
    val bannerAdEventListener: SdkBannerProvider.BannerAdEventListener?,
) {
    /**
     * The two required views come through the constructor. Each optional view or listener left
     * unset is null in the built binder.
     */
    class Builder(private val containerView: ViewGroup, private val mediaViewContainer: ViewGroup) {
        private var titleTextView: TextView? = null
        private var bodyTextView: TextView? = null
        private var iconView: ImageView? = null
        private var ctaView: TextView? = null
        private var bannerAdEventListener: SdkBannerProvider.BannerAdEventListener? = null

        fun setTitleTextView(view: TextView?) = apply { titleTextView = view }
        fun setBodyTextView(view: TextView?) = apply { bodyTextView = view }
        fun setIconView(view: ImageView?) = apply { iconView = view }
        fun setCtaView(view: TextView?) = apply { ctaView = view }
        /**
         * When this stays null, the bind listeners' failure and click reports go nowhere.
         */
        fun setBannerAdEventListener(listener: SdkBannerProvider.BannerAdEventListener?) = apply { bannerAdEventListener = listener }

        fun build() = AdnBannerViewBinder(containerView, mediaViewContainer, titleTextView, bodyTextView, iconView, ctaView, bannerAdEventListener)
    }
}
