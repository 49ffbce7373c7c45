/*
 * Extended floating action button whose tint and icon follow a theme. Construction applies the
 * global theme, and setBuzzAdTheme swaps in another theme and applies it again. The context is
 * wrapped in the Material Components theme, so the Material widget has the theme attributes it
 * needs even when the host theme is not a Material one. onScroll switches between the extended and
 * shrunk states based on the scroll offset.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.fab

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

internal class OptInAndShowPopButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.extendedFloatingActionButtonStyle,
) : ExtendedFloatingActionButton(
    ContextThemeWrapper(context, R.style.Theme_MaterialComponents),
    attrs,
    defStyleAttr
) {

    private var theme: ZenvitecTheme<*>

    init {
        theme = BuzzAdTheme.globalTheme
        applyTheme()
    }

    /**
     * Reads the color and the icon from the current theme field, so it must run after that field
     * is set, both at construction and in setBuzzAdTheme.
     */
    private fun applyTheme() {
        backgroundTintList = ColorStateList.valueOf(theme.colorPrimary(context))
        icon = ContextCompat.getDrawable(context, theme.rewardIcon)
        invalidate()
    }

    // Extends the button near the top of the list and shrinks it once scrolled 10px or more.
    fun onScroll(calculatedVerticalScrollOffset: Int) {
        when {
            calculatedVerticalScrollOffset < 10 && !isExtended() -> {
                extend()
            }

            calculatedVerticalScrollOffset >= 10 && isExtended() -> {
                shrink()
            }
        }
    }

    fun setBuzzAdTheme(zenvitecTheme: ZenvitecTheme<*>) {
        this.theme = zenvitecTheme
        applyTheme()
    }

    companion object

}
