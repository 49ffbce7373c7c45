/*
 * Builds each ad row in code rather than from a layout file. A NativeAdView wraps one vertical
 * column, and each child view in it is marked with a string tag. Binding first lets the base
 * register the event listener. It then finds the same views by their tags and hands them to a
 * NativeAdViewBinder, which fills them from the NativeAd. The tag constants are the only link
 * between view creation and binding.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder

/** The feed's row for a native ad: icon, title, description, media and call-to-action. */
class DefaultAdsAdapter : AdsAdapter<AdsAdapter.NativeAdViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NativeAdViewHolder {
        val context = parent.context
        val nativeAdView = NativeAdView(context).apply {
            // Full width and content height, so each row is as tall as its column.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        column.addView(ImageView(context).apply { tag = TAG_ICON })
        column.addView(TextView(context).apply { tag = TAG_TITLE })
        column.addView(TextView(context).apply { tag = TAG_DESCRIPTION })
        column.addView(MediaView(context).apply { tag = TAG_MEDIA })
        // Only the call-to-action gets explicit params, aligned to the end edge by Gravity.END.
        // The other children use the vertical LinearLayout's default params: full width, content
        // height.
        column.addView(DefaultCtaView(context).apply { tag = TAG_CTA }, LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply { gravity = Gravity.END })
        nativeAdView.addView(column)
        return NativeAdViewHolder(nativeAdView)
    }

    override fun onBindViewHolder(holder: NativeAdViewHolder, ad: NativeAd) {
        // super runs first, so the event listener is on the ad before the binder fills the row.
        super.onBindViewHolder(holder, ad)
        val view = holder.itemView as NativeAdView
        // Views are looked up inside this row only, so rows never pick up each other's views. A
        // new binder is built on every bind instead of being kept in the holder.
        NativeAdViewBinder.Builder(view, view.findViewWithTag(TAG_MEDIA))
            .titleTextView(view.findViewWithTag(TAG_TITLE))
            .descriptionTextView(view.findViewWithTag(TAG_DESCRIPTION))
            .iconImageView(view.findViewWithTag(TAG_ICON))
            .ctaView(view.findViewWithTag<DefaultCtaView>(TAG_CTA))
            .build()
            .bind(ad)
    }

    /**
     * Each tag must match between onCreateViewHolder and onBindViewHolder. If one side is changed
     * alone, findViewWithTag returns null for that view.
     */
    companion object {
        private const val TAG_ICON = "icon"
        private const val TAG_TITLE = "title"
        private const val TAG_DESCRIPTION = "description"
        private const val TAG_MEDIA = "media"
        private const val TAG_CTA = "cta"
    }
}
