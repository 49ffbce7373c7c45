/*
 * Tints a given drawable with a color resource resolved against the context.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.dailyreward

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

internal object DailyRewardThemeHelper {
    fun setTint(
        context: Context,
        background: Drawable,
        @ColorRes colorId: Int,
    ) {
        val wrappedDrawable = DrawableCompat.wrap(background)
        // ContextCompat.getColor turns the resource id into an ARGB int, because setTint needs the
        // resolved color rather than the id.
        DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(context, colorId))
    }
}
