package com.naver.gfpsdk

import android.content.Context
import android.content.res.Configuration

/**
 * Whether the theme shows dark: DARK always, SYSTEM when the device is in night mode.
 */
fun GfpTheme.isDarkMode(context: Context): Boolean = when (resolvedTheme) {
    ResolvedTheme.DARK -> true
    ResolvedTheme.LIGHT -> false
    ResolvedTheme.SYSTEM ->
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

@JvmName("isDarkModeOf")
fun isDarkMode(theme: GfpTheme, context: Context): Boolean = theme.isDarkMode(context)
