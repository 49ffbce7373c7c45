package com.zenvitec.adnadloader.adfit

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.zenvitec.adnadloader.AdnViewBinder
import com.zenvitec.adnadloader.SdkRenderer
import com.zenvitec.imageloader.ImageLoader
import com.kakao.adfit.ads.na.AdFitMediaView
import com.kakao.adfit.ads.na.AdFitNativeAdBinder
import com.kakao.adfit.ads.na.AdFitNativeAdLayout
import com.kakao.adfit.ads.na.AdFitNativeAdView

class AdFitRenderer(private val adBinder: AdFitNativeAdBinder): SdkRenderer() {
    /**
     * Returns the view's base context if it is an Activity, otherwise the view's context.
     */
    private fun resolveActivityContext(view: View): Context {
        var context = view.context
        // Only one wrapper level is unwrapped; deeper ContextWrapper chains keep the view's own
        // context.
        if (context is ContextWrapper && context.baseContext is Activity) {
            context = context.baseContext
        }
        return context
    }

    /**
     * Moves all children of parentViewGroup, in order, into childViewGroup and makes that its only
     * child. parentViewGroup must already have layout params to copy.
     */
    private fun wrapChildren(parentViewGroup: ViewGroup, childViewGroup: ViewGroup) {
        // Copy the layoutParams from the original view to the wrapper view
        childViewGroup.layoutParams = FrameLayout.LayoutParams(parentViewGroup.layoutParams)

        // Store child views to re-parent them to the wrapper view
        val childViews = mutableListOf<View>()
        // Children are collected first because removing them during an index loop would shift the
        // indices.
        for (i in 0 until parentViewGroup.childCount) {
            childViews.add(parentViewGroup.getChildAt(i))
        }

        // Remove child views from the parent, and add them to the wrapper view
        parentViewGroup.removeAllViews()
        for (childView in childViews) {
            childViewGroup.addView(childView)
        }

        // Add the wrapper view to the original parent view
        parentViewGroup.addView(childViewGroup)
    }

    override fun render(adnViewBinder: AdnViewBinder, imageLoader: ImageLoader) {
        adnViewBinder.sdkAdClickListener?.let {
            adBinder.setOnAdClickListener(AdFitRendererClickListener(it))
        }

        val containerView = adnViewBinder.containerView
        val adfitNativeAdView = AdFitNativeAdView(resolveActivityContext(containerView))
        // The binder's existing views become children of AdFitNativeAdView, so the views
        // registered below sit inside the AdFit layout root.
        wrapChildren(containerView, adfitNativeAdView)
        val layoutBuilder: AdFitNativeAdLayout.Builder = AdFitNativeAdLayout.Builder(adfitNativeAdView)
            .setTitleView(adnViewBinder.titleTextView)
        val mediaViewContainer = adnViewBinder.mediaView
        // Wrap the media view's children with an AdFitMediaView
        val adfitMediaView = AdFitMediaView(resolveActivityContext(mediaViewContainer))
        wrapChildren(mediaViewContainer, adfitMediaView)
        layoutBuilder.setMediaView(adfitMediaView)
        // Body, profile icon and profile name are optional; only non-null views are registered.
        if (null != adnViewBinder.bodyTextView) {
            layoutBuilder.setBodyView(adnViewBinder.bodyTextView)
        }
        if (null != adnViewBinder.profileIconView) {
            layoutBuilder.setProfileIconView(adnViewBinder.profileIconView)
        }
        if (null != adnViewBinder.profileNameTextView) {
            layoutBuilder.setProfileNameView(adnViewBinder.profileNameTextView)
        }
        adnViewBinder.ctaView?.setOnClickListener(CtaClickListener(adnViewBinder))
        // A missing sponsoredLayout throws before bind, so no ad is bound in that case.
        val sponsoredLayout = adnViewBinder.sponsoredLayout?.apply {
            addView(createSponsoredTextView(context))
        }
            ?: throw RuntimeException("sponsoredLayout is required for AdFit Native Ad")

        // Binding comes last, after every view has been registered with the builder.
        adBinder.bind(layoutBuilder.build())
    }

    override fun destroy() {
        adBinder.unbind()
    }
}
