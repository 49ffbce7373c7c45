/*
 * Gives the background color from the light and dark styles, picking dark only when the theme
 * resolves to dark mode.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import com.naver.ads.util.ColorUtils
import com.naver.gfpsdk.AdStyleOption
import com.naver.gfpsdk.GfpTheme
import com.naver.gfpsdk.isDarkMode
import com.naver.gfpsdk.internal.AdStyle2

class StyleRecord(
    val theme: GfpTheme?,
    val style: AdStyle2?,
) : AdStyleOption {
    /**
     * If the theme is dark but no dark color is set, the light color is used. Any parse failure
     * gives null instead of throwing.
     */
    override fun getBackgroundColor(context: Context) = kotlin.runCatching {
        val light = style?.lightModeStyle?.rgbaColor?.let { ColorUtils.parseRGBAColor(it) }
        val darkRgbaColor = theme?.resolvedTheme?.let { resolvedTheme ->
            if (resolvedTheme.isDarkMode(context)) {
                style?.darkModeStyle?.rgbaColor
            } else {
                null
            }
        }
        if (darkRgbaColor != null) ColorUtils.parseRGBAColor(darkRgbaColor) else light
    }.getOrNull()
}
