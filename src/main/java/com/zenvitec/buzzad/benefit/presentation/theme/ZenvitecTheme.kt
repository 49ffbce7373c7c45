/*
 * Holds the theme's resource ids and derives colours from them. The self type T lets chained
 * setters on a subclass return the subclass, which is why each setter casts this to T.
 * colorPrimaryLighter and colorPrimaryLightest have no setter and change only through apply. The
 * Context functions compute shades from the primary colour at call time, not from those stored
 * ids.
 */
package com.zenvitec.buzzad.benefit.presentation.theme

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.zenvitec.buzzad.benefit.base.R

/**
 * The colours and reward icon the SDK's screens use. The setters return the theme itself, so a
 * theme is built by chaining them.
 */
@Suppress("UNCHECKED_CAST")
open class ZenvitecTheme<T : ZenvitecTheme<T>> {
    @get:ColorRes
    var colorPrimary: Int = R.color.bz_color_primary
        private set

    @get:ColorRes
    var colorPrimaryLighter: Int = R.color.bz_color_primary_lighter
        private set

    @get:ColorRes
    var colorPrimaryLightest: Int = R.color.bz_color_primary_lightest
        private set

    @get:DrawableRes
    var rewardIcon: Int = R.drawable.bz_ic_reward
        private set

    @get:ColorRes
    var ctaTextColorSelector: Int = R.color.bz_cta_text_color_selector
        private set

    fun colorPrimary(@ColorRes colorPrimary: Int): T {
        this.colorPrimary = colorPrimary
        return this as T
    }

    fun rewardIcon(@DrawableRes rewardIcon: Int): T {
        this.rewardIcon = rewardIcon
        return this as T
    }

    fun ctaTextColorSelector(@ColorRes ctaTextColorSelector: Int): T {
        this.ctaTextColorSelector = ctaTextColorSelector
        return this as T
    }

    @ColorInt
    fun colorPrimary(context: Context): Int = ContextCompat.getColor(context, colorPrimary)

    /**
     * Mixes in 20% black with each channel truncated, so 0xFF3366CC becomes 0xFF2851A3.
     */
    @ColorInt
    fun colorPrimaryDark(context: Context): Int = ColorUtils.blendARGB(colorPrimary(context), 0xFF000000.toInt(), 0.2f)

    /**
     * Lighter and Lightest move the primary colour 50% and 85% toward white, so a channel of 0
     * becomes 127 and 216 (255*0.85 = 216.75, truncated).
     */
    @ColorInt
    fun colorPrimaryLighter(context: Context): Int = ColorUtils.blendARGB(colorPrimary(context), 0xFFFFFFFF.toInt(), 0.5f)

    @ColorInt
    fun colorPrimaryLightest(context: Context): Int = ColorUtils.blendARGB(colorPrimary(context), 0xFFFFFFFF.toInt(), 0.85f)

    /**
     * Copies all five ids, including the two that have no setter.
     */
    open fun apply(other: ZenvitecTheme<*>) {
        colorPrimary = other.colorPrimary
        colorPrimaryLighter = other.colorPrimaryLighter
        colorPrimaryLightest = other.colorPrimaryLightest
        rewardIcon = other.rewardIcon
        ctaTextColorSelector = other.ctaTextColorSelector
    }
}
