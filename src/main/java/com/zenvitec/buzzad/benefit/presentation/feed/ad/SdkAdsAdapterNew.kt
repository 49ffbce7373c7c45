/*
 * Renders an ad supplied by an external SDK renderer inside a feed list item. onCreateViewHolder
 * inflates only an empty container. Each onBindViewHolder call inflates the SDK ad layout fresh
 * and replaces whatever the given parent holds with it. The SdkRenderer then fills the title,
 * media, CTA and sponsored views through an AdnViewBinder, and NativeAdViewBinderNew binds the
 * NativeAd to the same view's reward view. When the sponsored layout is present, it is restyled
 * afterwards.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.SdkAdClickListener
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinderNew
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel

internal class SdkAdsAdapterNew : SdkAdsAdapter.SdkAdsAdapterDesign {
    override fun onBindViewHolder(
        parent: ViewGroup,
        sdkRenderer: SdkRenderer,
        nativeAd: NativeAd,
        sessionId: String?,
        launcher: Launcher?
    ) {
        val inflater = LayoutInflater.from(parent.context)
        val nativeAdView =
            inflater.inflate(
                R.layout.bz_view_feed_sdk_ad_new,
                parent,
                false
            ) as NativeAdView
        // The session id and launcher are set on the new view before it is attached and rendered.
        nativeAdView.setSessionId(sessionId)
        nativeAdView.setLauncher(launcher)
        // Clearing the parent first leaves exactly one ad view in it when the same container is
        // bound again.
        parent.removeAllViews()
        parent.addView(nativeAdView)

        val sdkAdView: ViewGroup = nativeAdView.findViewById(R.id.nativeAdContainerView)
        val titleTextView: TextView = nativeAdView.findViewById(R.id.textTitle)
        val mediaView: ViewGroup = nativeAdView.findViewById(R.id.mediaView)
        val ctaTextView: TextView = nativeAdView.findViewById(R.id.textCta)
        val clickableCtaTextView: ViewGroup = nativeAdView.findViewById(R.id.rewardView)
        // Nullable because the sponsored layout may be absent. In that case null is passed to the
        // builder and the styling below is skipped.
        val brandLayout: ViewGroup? = nativeAdView.findViewById(R.id.sponsoredLayout)

        // The rewardView is given to the SDK binder as its CTA view and, further down, to
        // NativeAdViewBinderNew as the reward view, so both bindings share it. Clicks reported by
        // the SDK are forwarded to nativeAdView.onSdkAdClicked.
        val viewBinder = AdnViewBinder.Builder(sdkAdView, titleTextView, mediaView)
            .setProfileNameTextView(ctaTextView)
            .setCtaView(clickableCtaTextView)
            .setSponsoredLayout(brandLayout)
            .setSdkAdClickListener(object : SdkAdClickListener {
                override fun onAdClicked(v: View) {
                    nativeAdView.onSdkAdClicked()
                }
            })
            .build()
        // Images are loaded through a BuzzImageLoader made from the ad view's context.
        sdkRenderer.render(
            viewBinder,
            BuzzImageLoader(nativeAdView.context)
        )
        val adViewBinder = NativeAdViewBinderNew.Builder(
            nativeAdView,
            nativeAdView.findViewById(R.id.mediaView)
        )
            .rewardView(nativeAdView.findViewById(R.id.rewardView))
            .build()
        adViewBinder.bind(nativeAd)

        // Runs after render. The layout gets a pill background filled with the separator color,
        // and its first child, only if it is a TextView, gets the bzv_h9 appearance, the
        // description color and no font padding.
        brandLayout?.let { root ->
            val shapeAppearanceModel = ShapeAppearanceModel().toBuilder()
                .setAllCornerSizes(ShapeAppearanceModel.PILL).build()

            ViewCompat.setBackground(
                root,
                MaterialShapeDrawable(shapeAppearanceModel)
                    .apply {
                        fillColor = ContextCompat.getColorStateList(
                            nativeAdView.context,
                            R.color.bz_background_seperator
                        )
                    }
            )

            (root.getChildAt(0) as? TextView)?.also {
                // setTextColor comes after setTextAppearance so that the description color
                // replaces any color the style sets.
                it.setTextAppearance(com.zenvitec.adnadloader.R.style.bzv_h9)
                it.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        com.zenvitec.adnadloader.R.color.bz_text_description
                    )
                )
                it.includeFontPadding = false
            }
        }

        // Requests a new layout pass for the title and profile-name text views once rendering has
        // filled them.
        titleTextView.requestLayout()
        ctaTextView.requestLayout()
    }

    /**
     * The holder wraps only an empty container. The ad content is inflated into it on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val adContainerView =
            inflater.inflate(R.layout.bzv_view_feed_sdk_ad_container, parent, false)

        return object : RecyclerView.ViewHolder(adContainerView) {}
    }
}
