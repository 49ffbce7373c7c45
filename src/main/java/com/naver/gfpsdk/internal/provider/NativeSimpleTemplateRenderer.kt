/*
 * Renders a rich media ad by inflating a simple template into the media view supplied in the
 * options. render runs the base step, builds a view holder, swaps it in as the only child,
 * registers the callback on the native ad and binds the holder. destroy releases the holder's ad.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import com.naver.gfpsdk.GfpMediaType
import com.naver.gfpsdk.GfpNativeAdOptions

internal class NativeSimpleTemplateRenderer(
    resolvedAd: ResolvedAd2,
    private val nativeSimpleTemplate: NativeSimpleTemplate,
    private val nativeAdOptions: GfpNativeAdOptions,
    private val nativeNormalAd: NativeRenderedAd
) : MediaRenderer(resolvedAd) {

    /**
     * Kept so destroy can release it; it is null before render runs and after destroy.
     */
    private var viewHolder: NativeSimpleTemplateViewHolder? = null

    override val mediaType: GfpMediaType
        get() = GfpMediaType.RICH_MEDIA

    override fun render(
        context: Context,
        renderingOptions: MediaRenderingOptions,
        callback: AdRenderListener
    ) {
        super.render(context, renderingOptions, callback)

        val frameLayout = renderingOptions.mediaView
        val viewHolder = nativeSimpleTemplate.createViewHolder(frameLayout, nativeAdOptions, nativeNormalAd)
        frameLayout.removeAllViews()
        frameLayout.addView(viewHolder.adView)
        // The callback is added once per interface because AdRenderListener extends both, so both
        // casts succeed. Listeners are attached before bind, which renders the native ad.
        nativeNormalAd.addListener(callback as AdEvent2.Listener)
        nativeNormalAd.addListener(callback as AdErrorListener)
        viewHolder.bind(
            resolvedAd = resolvedAd,
            clickHandler = renderingOptions.clickHandler
        )

        this.viewHolder = viewHolder
    }

    override fun destroy() {
        super.destroy()
        // If render never ran this does nothing; clearing the field stops a later destroy from
        // releasing the ad again.
        viewHolder?.release()
        viewHolder = null
    }
}
