/*
 * Holds one slot native ad view in a RecyclerView and renders an ad into it on each bind. The item
 * view must be a GfpNativeAdView that contains the assets_container template view. bind builds a
 * NativeRenderedAd from the slot's template, lets the container bind its assets and report its
 * clickable views, then renders with those views.
 */
package com.naver.gfpsdk.internal.provider

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.naver.ads.util.ClickHandler
import com.naver.gfpsdk.GfpError
import com.naver.gfpsdk.GfpErrorType
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.GfpNativeAdView
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.provider.nativead.template.slot.SlotNativeTemplateView
import com.naver.gfpsdk.isDarkMode

internal class SlotViewHolder(
    itemView: View,
    private val nativeAdOptions: GfpNativeAdOptions,
    private val callback: AdRenderer.AdRenderListener
) : RecyclerView.ViewHolder(itemView) {

    private val adView: GfpNativeAdView = itemView as GfpNativeAdView
    /**
     * The rendered ad from the latest bind whose creation succeeded; each such bind replaces it.
     */
    private var slot: NativeRenderedAd? = null

    val slotContainer: SlotNativeTemplateView<*> = itemView.findViewById(R.id.assets_container)

    internal fun bind(
        forceBaseHeight: Float?,
        resolvedAdForTemplate: SlotNativeAd,
        clickHandler: ClickHandler
    ) {
        // Any exception while building, binding or rendering is reported to callback as a
        // NATIVE_RENDERING_ERROR with the template's visual key, instead of propagating to the
        // RecyclerView.
        runCatching {
            NativeRenderedAd.fromTemplate(resolvedAdForTemplate, nativeAdOptions).also { slot = it }.apply {
                // callback receives both the ad's events and its errors.
                setEventListener(callback)
                setErrorListener(callback)

                val resolvedTheme =
                    AdProviderHelper.getNativeTheme(nativeAdOptions).resolvedTheme
                val clickableViews =
                    slotContainer.bindAndGetClickableViews(
                        adView,
                        resolvedAdForTemplate,
                        resolvedTheme.isDarkMode(itemView.context),
                        itemId.toInt(),
                        forceBaseHeight
                    )
                render(
                    itemView.context,
                    NativeNormalRenderingOptions(
                        clickHandler = clickHandler,
                        clickableViews = clickableViews,
                        adView = adView,
                        nativeAdOptions = nativeAdOptions
                    ),
                )
            }
        }.onFailure {
            callback.onAdError(
                GfpError(
                    GfpErrorType.NATIVE_RENDERING_ERROR,
                    "GFP_FAILED_TO_BIND_SLOT_VIEW",
                    "Failed to bind SlotViewHolder. visualKey: ${resolvedAdForTemplate.slotNativeTemplate.visualKey}"
                )
            )
        }
    }
}
