/*
 * Links each simple native template to the visual key that selects it and to the layout its view
 * is inflated from. It also creates view holders from that layout.
 */
package com.naver.gfpsdk.internal.provider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.naver.gfpsdk.GfpNativeAdOptions
import com.naver.gfpsdk.ext.nda.R

internal enum class NativeSimpleTemplate(override val visualKey: String, @LayoutRes override val layoutId: Int) : TrackingItem {
    SHOPPING_LABEL("NORMAL_IMAGE_SHOPPINGLABEL", R.layout.gfp__ad__shopping_label_view_container)
    ;

    companion object {
        @JvmStatic
        fun fromVisualKey(visualKey: String?): NativeSimpleTemplate? {
            return values().find { it.visualKey == visualKey }
        }
    }

    fun createViewHolder(
        parent: ViewGroup,
        nativeAdOptions: GfpNativeAdOptions,
        nativeNormalAd: NativeRenderedAd
    ): NativeSimpleTemplateViewHolder {
        // Passing attachToRoot as false uses the parent only for layout params. The renderer later
        // clears the media view and adds this view itself.
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return NativeSimpleTemplateViewHolder(itemView, nativeAdOptions, nativeNormalAd)
    }
}
