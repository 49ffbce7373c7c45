/*
 * Declares the rendering settings a native ad view consults, such as media style, padding, theme
 * and whether media exists.
 */
package com.naver.gfpsdk.internal

import android.graphics.Rect
import com.naver.gfpsdk.GfpTheme

interface NativeAdViewOptions {
    val renderStyle: MediaRenderingOptions
    val isRenderable: Boolean
    val adChoicesPlacement: Int
    val richMediaPaddingInDp: Rect
    val theme: GfpTheme?
    val isEnabled: Boolean
    fun hasMediaView(): Boolean
    val isMediaBackgroundBlurEnabled: Boolean
}
