/*
 * Template view for simple native ads whose aspect ratio comes from its base size. Subclasses bind
 * assets and return the views to make clickable.
 */
package com.naver.gfpsdk.provider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.naver.gfpsdk.GfpNativeAdView

/**
 * @suppress
 */
abstract class NativeSimpleTemplateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NativeTemplateView(context, attrs, defStyleAttr) {

    /**
     * For example, a 320 by 50 dp base gives a ratio of 6.4.
     */
    override val aspectRatio: Float
        get() = baseWidthInDp / baseHeightInDp

    abstract fun bindAndGetClickableViews(
        nativeAdView: GfpNativeAdView,
        nativeAssetProvider: NativeAssetProvider,
        isDarkMode: Boolean
    ): Map<String, View>
}
