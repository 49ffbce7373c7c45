/*
 * Renders a parent ad's child ads as a set of slots inside the media view. render clears the media
 * view, asks the factory for a slots view matching the resolved theme, and renders the child ads
 * into it with the slots type, click handler, options and callback. Only then is the slots view
 * attached. destroy forwards to the slots view.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.internal.SlotsType

internal class RichMediaSlotsRenderer(
    resolvedAd: ResolvedAd2,
    private val nativeAdOptions: GfpNativeAdOptions,
    private val slotsType: SlotsType,
    private val slotsViewFactory: SlotsViewFactory = DefaultSlotsView.DefaultSlotsViewFactory()
) : MediaRenderer(resolvedAd) {

    private var slotsView: SlotsView? = null

    override val mediaType: GfpMediaType
        get() = GfpMediaType.RICH_MEDIA

    override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: AdRenderListener
    ) {
        super.render(context, renderingOptions, callback)
        val frameLayout = renderingOptions.mediaView
        frameLayout.removeAllViews()

        // Stored in the field before rendering so that destroy can reach it.
        val slotsView = slotsViewFactory.createSlotsView(context, renderingOptions.resolvedTheme)
            .also {
                this.slotsView = it
            }

        slotsView.render(
            slotsType = slotsType,
            resolvedAds = resolvedAd.childAds,
            clickHandler = renderingOptions.clickHandler,
            nativeAdOptions = nativeAdOptions,
            callback = callback
        )

        // Attached only after render has filled it with the child ads.
        frameLayout.addView(slotsView)
    }

    override fun destroy() {
        super.destroy()
        // If render never ran there is no slots view, so this does nothing.
        slotsView?.destroy()
    }
}
