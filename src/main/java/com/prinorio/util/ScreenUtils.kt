/*
 * Converts between dp and pixels and reports screen size, all through the DisplayMetrics that
 * getDisplayMetrics picks, so every helper shares the same fallback when no context is given.
 */
package com.prinorio.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Point
import android.util.DisplayMetrics
import android.util.TypedValue
import com.prinorio.base.ScoreApp

class ScreenUtils {
    companion object {
        const val TAG = "ScreenUtils"

        /**
         * A null context, or one whose resources are null, falls back to the system-wide Resources
         * instead of the app's own.
         */
        fun getDisplayMetrics(context: Context?): DisplayMetrics =
            context?.resources?.displayMetrics ?: Resources.getSystem().displayMetrics

        /**
         * dp to pixels, as a Float.
         */
        fun getDynamicPixels(context: Context?, dp: Float): Float =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getDisplayMetrics(context))

        fun getDynamicPixels(dp: Float): Float = getDynamicPixels(ScoreApp.applicationContext(), dp)

        /**
         * The result is truncated toward zero: 3 dp at density 2.625 gives 7.875, which is
         * returned as 7.
         */
        fun dpToPixel(context: Context?, dp: Int): Int = getDynamicPixels(context, dp.toFloat()).toInt()

        /**
         * Divides by densityDpi over 160: at 420 dpi the factor is 2.625, so 42 px gives 16 dp.
         */
        fun convertPixelsToDps(px: Float, context: Context?): Float =
            px / (getDisplayMetrics(context).densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)

        fun getScreenWidth(context: Context?): Int = getDisplayMetrics(context).widthPixels

        fun getScreenHeight(context: Context?): Int = getDisplayMetrics(context).heightPixels

        fun getDeviceWidth(context: Context?): Int = getScreenWidth(context)

        fun getDeviceDimension(context: Context?): Point =
            getDisplayMetrics(context).let { Point(it.widthPixels, it.heightPixels) }
    }
}
