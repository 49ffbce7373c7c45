/*
 * Declares View extension members for converting between dp and pixels, reading display metrics
 * and measured sizes, setting margins and position, and looking up colors, dimensions, drawables
 * and strings. Implementers supply the bodies, and callers use them as members of any View
 * receiver.
 */
package com.naver.gfpsdk.internal

import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal interface ViewOffsetProvider {

    val View.screenWidthInPixelsCompat: Int

    val View.displayMetricsCompat: DisplayMetrics

    fun View.dpToPx(dp: Float): Float

    fun View.dpToPxInt(dp: Float): Int

    fun View.pxToDp(pixels: Float): Float

    fun View.pxToDpInt(pixels: Float): Int

    @ColorInt
    fun View.getColor(@ColorRes resId: Int): Int

    fun View.getDimensionPixelSize(@DimenRes resId: Int): Int

    fun View.getDrawable(@DrawableRes resId: Int): Drawable?

    val View.screenWidthInDpCompat: Float

    /**
     * Because this is a var, implementers must provide both a getter and a setter for the view's
     * margin layout parameters.
     */
    var View.marginLayoutParams: ViewGroup.MarginLayoutParams

    fun View.setLeftTop(left: Int, top: Int)

    val View.measuredWidthCompat: Int

    val View.measuredHeightCompat: Int

    fun View.getString(@StringRes resId: Int): String
}
