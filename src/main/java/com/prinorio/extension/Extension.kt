package com.prinorio.extension

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.prinorio.model.AnalysisBadge

/**
 * Helpers called as plain functions (and from Java as ExtensionKt) beside the receiver forms of
 * ResourceExt, StringExt and ContextExt.
 */
fun toResString(@StringRes resId: Int): String = resId.toResString()

fun toResColor(@ColorRes resId: Int): Int = resId.toResColor()

fun toDrawable(@DrawableRes resId: Int) = resId.toDrawable()

fun toIntSafe(value: String?): Int = value.toIntSafe()

fun toFloatSafe(value: String?): Float = value.toFloatSafe()

fun toFloatSafeDenominator(value: String?): Float = value.toFloatSafeDenominator()

fun toDpToPixel(dp: Float): Int = dp.toDpToPixel()

fun dpToPx(dp: Float): Int = dp.toDpToPixel()

/**
 * The numeric value of an SDK's error code string, or 0 when it is not a number.
 */
fun toErrorCode(code: String?): Int = code?.trim()?.toIntOrNull() ?: 0

/**
 * The activity behind this context, looking through wrappers; a context without one throws.
 */
fun Context.getActivity(): Activity {
    var context: Context = this
    while (context !is Activity && context is ContextWrapper) {
        context = context.baseContext
    }
    return context as Activity
}

fun Context.getLifecycleOwner(): LifecycleOwner = getActivity() as LifecycleOwner

fun TextView.setBadgeStyle(badge: AnalysisBadge) {
    safeSetTextColor(badge.title_color)
}
