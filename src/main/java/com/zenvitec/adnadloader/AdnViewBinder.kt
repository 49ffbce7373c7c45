/*
 * Groups the host views a native ad renderer draws into. The container, body text and media view
 * are required; the profile icon, profile name, title, call to action, sponsored layout and click
 * listener are optional. Builder takes the required views in its constructor, and each optional
 * value stays null unless a setter names it. CtaClickListener hands a call-to-action click to
 * sdkAdClickListener when one is set.
 */
package com.zenvitec.adnadloader

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

/** The host views a network's native ad is drawn into. */
class AdnViewBinder private constructor(
    val containerView: ViewGroup,
    val bodyTextView: TextView,
    val mediaView: ViewGroup,
    val profileIconView: ImageView?,
    val profileNameTextView: TextView?,
    val titleTextView: TextView?,
    val ctaView: View?,
    val sponsoredLayout: ViewGroup?,
    val sdkAdClickListener: SdkAdClickListener?,
) {
    class Builder(private val containerView: ViewGroup, private val bodyTextView: TextView, private val mediaView: ViewGroup) {
        private var profileIconView: ImageView? = null
        private var profileNameTextView: TextView? = null
        private var titleTextView: TextView? = null
        private var ctaView: View? = null
        private var sponsoredLayout: ViewGroup? = null
        private var sdkAdClickListener: SdkAdClickListener? = null

        fun setProfileIconView(view: ImageView?) = apply { profileIconView = view }
        fun setProfileNameTextView(view: TextView?) = apply { profileNameTextView = view }
        fun setTitleTextView(view: TextView?) = apply { titleTextView = view }
        fun setCtaView(view: View?) = apply { ctaView = view }
        fun setSponsoredLayout(view: ViewGroup?) = apply { sponsoredLayout = view }
        fun setSdkAdClickListener(listener: SdkAdClickListener?) = apply { sdkAdClickListener = listener }

        /**
         * Copies the builder's current values, so setters called after build do not reach this
         * binder.
         */
        fun build() = AdnViewBinder(
            containerView, bodyTextView, mediaView, profileIconView, profileNameTextView, titleTextView, ctaView, sponsoredLayout, sdkAdClickListener
        )
    }
}
