/*
 * Fills a RecyclerView item with a third-party SDK native ad. getItemCount returns 0 and the
 * standard bind does nothing, so views are filled only through the three-argument
 * onBindViewHolder. With a renderer, that method inflates a NativeAdView into the holder's
 * container and lets the SDK renderer populate it through an AdnViewBinder. It then binds the
 * NativeAd to the same media and CTA views. Without a renderer, the container is collapsed.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.ad

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.SdkAdClickListener
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.buzzad.benefit.presentation.BuzzImageLoader
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.media.MediaView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdViewBinder

class SdkAdsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var sessionId: String? = null
    var launcher: Launcher? = null

    /**
     * The container's children are replaced on every bind with a renderer, so rebinding a holder
     * never stacks ad views.
     */
    fun onBindViewHolder(holder: RecyclerView.ViewHolder, sdkRenderer: SdkRenderer?, nativeAd: NativeAd) {
        val adContainerView = holder.itemView as ViewGroup

        if (sdkRenderer != null) {
            val sessionId = sessionId
            val launcher = launcher

            // The view is inflated without being attached, so it picks up the container's layout
            // params and is added only after removeAllViews.
            val nativeAdView = LayoutInflater.from(adContainerView.context).inflate(R.layout.bz_view_feed_sdk_ad, adContainerView, false) as NativeAdView
            nativeAdView.sessionId = sessionId
            nativeAdView.launcher = launcher
            adContainerView.removeAllViews()
            adContainerView.addView(nativeAdView)
            val nativeAdContainerView = nativeAdView.findViewById<ViewGroup>(R.id.nativeAdContainerView)

            val textDescription = nativeAdView.findViewById<TextView>(R.id.textDescription)
            // One id serves both as the media container given to the SDK and as the MediaView
            // given to NativeAdViewBinder, so that view must be a MediaView.
            val mediaViewId = R.id.mediaView
            val mediaViewContainer: ViewGroup = nativeAdView.findViewById(mediaViewId)
            val ctaViewId = R.id.ctaView

            val sdkAdViewBinder = AdnViewBinder.Builder(nativeAdContainerView, textDescription, mediaViewContainer)
                    .setProfileIconView(nativeAdView.findViewById(R.id.imageIcon))
                    .setProfileNameTextView(nativeAdView.findViewById(R.id.textTitle))
                    .setCtaView(nativeAdView.findViewById(ctaViewId))
                    .setSponsoredLayout(nativeAdView.findViewById(R.id.sponsoredLayout))
                    .setSdkAdClickListener(object : SdkAdClickListener{
                        // SDK clicks go through the NativeAdView so that its own click handling
                        // runs.
                        override fun onAdClicked(v: View) {
                            nativeAdView.onSdkAdClicked()
                        }
                    })
                    .build()

            // The renderer must run before NativeAdViewBinder binds the same CTA and media views.
            sdkRenderer.render(sdkAdViewBinder, BuzzImageLoader(nativeAdView.context))

            val nativeAdMediaView = nativeAdView.findViewById<MediaView>(mediaViewId)
            NativeAdViewBinder.Builder(nativeAdView, nativeAdMediaView)
                    .ctaView(nativeAdView.findViewById(ctaViewId))
                    .build()
                    .bind(nativeAd)

            updateViewVisibility(adContainerView, true)
        }

        // This is the only other case, and it hides the container so an empty slot takes up no
        // space.
        if (sdkRenderer == null) {
            updateViewVisibility(adContainerView, false)
        }
    }

    override fun getItemCount() = 0

    /**
     * The view must already have layout params. Hidden views also get a 0x0 size, and reassigning
     * the params makes the new size take effect.
     */
    fun updateViewVisibility(view: View, visible: Boolean) {
        val params = view.layoutParams
        if (visible) {
            view.visibility = View.VISIBLE
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            view.visibility = View.GONE
            params.width = 0
            params.height = 0
        }
        view.layoutParams = params
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The item is inflated against the parent so its layout params exist for
        // updateViewVisibility.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.bzv_view_feed_sdk_ad_container, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
