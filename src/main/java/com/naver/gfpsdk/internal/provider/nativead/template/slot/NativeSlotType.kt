/*
 * Maps each slot native template to a string visual key, a container layout, a numeric view type
 * and a function that picks the aspect-ratio case for an ad. Callers resolve an entry by view type
 * or visual key, then call createSlotView to inflate that entry's layout into a SlotViewHolder.
 */
package com.naver.gfpsdk.internal.provider.nativead.template.slot

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.provider.AdRenderer
import com.naver.gfpsdk.internal.provider.ResolvedAd2
import com.naver.gfpsdk.internal.provider.SlotViewHolder
import com.naver.gfpsdk.internal.provider.TrackingItem
import com.naver.gfpsdk.internal.provider.nativead.template.nativesimple.smartchannel.SmartChannelFlickingView

internal enum class NativeSlotType(
    override val visualKey: String,
    @LayoutRes override val layoutId: Int,
    val viewType: Int,
    val getAspectRatioCase: (ViewGroup, ResolvedAd2, Int) -> SlotNativeTemplateView.AspectRatioCase?,
    val isDynamicAspectRatioCase: Boolean = false
) : TrackingItem {

    SHOPPING_NDA(
        "1",
        R.layout.gfp__ad__shopping_nda_view_container,
        1,
        ShoppingNdaView.FACTORY::getAspectRatioCase
    ),

    SHOPPING_SEARCH(
        "2",
        R.layout.gfp__ad__shopping_search_view_container,
        2,
        ShoppingSearchView.aspectRatioCaseFactory::getAspectRatioCase
    ),

    SHOPPING_1PLUS3(
        "3",
        R.layout.gfp__ad__shopping_1plus3_view_container,
        3,
        Shopping1Plus3View.Companion::getAspectRatioCase
    ),

    SMART_CHANNEL_FLICKING(
        "5",
        R.layout.gfp__ad__smart_channel_flicking_view_container,
        5,
        SmartChannelFlickingView.Companion::getAspectRatioCase,
        isDynamicAspectRatioCase = true
    );

    fun createSlotView(
        parent: ViewGroup,
        nativeAdOptions: GfpNativeAdOptions,
        callback: AdRenderer.AdRenderListener
    ): SlotViewHolder {
        // attachToRoot is false, so the parent supplies layout params but the view is not added to
        // it; the caller adds the view.
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)

        return SlotViewHolder(view, nativeAdOptions, callback)
    }

    companion object {

        /**
         * Linear scan over the entries that returns the first match, or null for an unknown view
         * type such as 4.
         */
        @JvmStatic
        fun findByViewType(viewType: Int): NativeSlotType? = values().find { it.viewType == viewType }

        /**
         * Matches by exact string equality, so "05" or " 5" finds nothing and returns null.
         */
        @JvmStatic
        fun findByVisualKey(visualKey: String): NativeSlotType? = values().find { it.visualKey == visualKey }
    }
}
