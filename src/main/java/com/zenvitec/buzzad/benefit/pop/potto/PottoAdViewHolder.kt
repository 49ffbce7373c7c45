/*
 * Builds a vertical column of ad views inside a NativeAdView once, in init, and wires them to a
 * NativeAdViewBinder that fills them from whichever NativeAd is bound. The holder keeps one
 * listener and one bound ad. setOnNativeAdListener and bind both move the listener so it is
 * attached to the current ad. Callers add view to their layout and may call these two methods in
 * either order.
 */
package com.zenvitec.buzzad.benefit.pop.potto

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdEventListener
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder

/**
 * The potto screen's native ad: icon, title, description, media and call-to-action. The listener
 * set here follows the ad that is bound last.
 */
class PottoAdViewHolder(context: Context) {
    private val nativeAdView = NativeAdView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    private val binder: NativeAdViewBinder
    private var listener: NativeAdEventListener? = null
    private var nativeAd: NativeAd? = null

    val view: View
        get() = nativeAdView

    /** True once an ad has been bound. */
    val isLoaded: Boolean
        get() = nativeAd != null

    init {
        val icon = ImageView(context)
        val title = TextView(context)
        val description = TextView(context)
        val media = MediaView(context)
        val cta = DefaultCtaView(context)
        nativeAdView.addView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(icon)
            addView(title)
            addView(description)
            addView(media)
            addView(cta)
        })
        binder = NativeAdViewBinder.Builder(nativeAdView, media)
            .iconImageView(icon)
            .titleTextView(title)
            .descriptionTextView(description)
            .ctaView(cta)
            .build()
    }

    fun setOnNativeAdListener(listener: NativeAdEventListener) {
        // Takes the previous listener off the bound ad first, so replacing the listener does not
        // leave two on the same ad.
        this.listener?.let { nativeAd?.removeNativeAdEventListener(it) }
        this.listener = listener
        nativeAd?.addNativeAdEventListener(listener)
    }

    fun bind(nativeAd: NativeAd) {
        // Clears the old ad from the views and removes the listener from it before the new ad is
        // bound, so events from the previous ad stop reaching the listener.
        binder.unbind()
        listener?.let { this.nativeAd?.removeNativeAdEventListener(it) }
        binder.bind(nativeAd)
        listener?.let { nativeAd.addNativeAdEventListener(it) }
        this.nativeAd = nativeAd
    }
}
