/*
 * Builds a vertical column inside a NativeAdView: icon, title, description, media and an
 * end-aligned call-to-action. The views are bound through a NativeAdViewBinder built once in init.
 * The holder tracks one optional listener and the ad bound last. setOnNativeAdListener moves the
 * listener onto that ad or clears it with null, and bind swaps the bound ad while carrying the
 * listener over. The class is open, but its layout and binder sit in private members.
 */
package com.zenvitec.buzzad.benefit.pop.presentation

import android.content.Context
import android.view.Gravity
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
 * One native ad in a pop screen: icon, title, description, media and call-to-action. The caller
 * adds view to its layout; the listener set here hears the events of the ad bound last.
 */
open class DefaultPopNativeAdViewHolder(context: Context) {
    val view = NativeAdView(context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private val iconView = ImageView(context)
    private val titleView = TextView(context)
    private val descriptionView = TextView(context)
    private val mediaView = MediaView(context)
    private val ctaView = DefaultCtaView(context)

    private val binder: NativeAdViewBinder

    private var onNativeAdListener: NativeAdEventListener? = null
    private var boundNativeAd: NativeAd? = null

    init {
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(iconView)
        column.addView(titleView)
        column.addView(descriptionView)
        column.addView(mediaView)
        // Only the call-to-action gets explicit layout params, which make it wrap its content and
        // align to the end of the column.
        column.addView(ctaView, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.END })
        view.addView(column)
        binder = NativeAdViewBinder.Builder(view, mediaView)
            .titleTextView(titleView)
            .descriptionTextView(descriptionView)
            .iconImageView(iconView)
            .ctaView(ctaView)
            .build()
    }

    fun setOnNativeAdListener(listener: NativeAdEventListener?) {
        // Read into a local so the same ad is used for both the removal and the addition below.
        val bound = boundNativeAd
        onNativeAdListener?.let { bound?.removeNativeAdEventListener(it) }
        onNativeAdListener = listener
        // Passing null only detaches the old listener, leaving the bound ad without a listener
        // from this holder.
        listener?.let { bound?.addNativeAdEventListener(it) }
    }

    /**
     * Binding the ad already shown refreshes the views and keeps a single listener on it.
     */
    fun bind(nativeAd: NativeAd) {
        binder.unbind()
        // With no listener set, nothing is moved and only the bound ad and its views change.
        onNativeAdListener?.let { listener ->
            boundNativeAd?.removeNativeAdEventListener(listener)
            nativeAd.addNativeAdEventListener(listener)
        }
        boundNativeAd = nativeAd
        binder.bind(nativeAd)
    }
}
