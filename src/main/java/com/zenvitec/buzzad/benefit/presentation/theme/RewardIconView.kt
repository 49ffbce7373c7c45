/*
 * Image view that falls back to the global theme's reward icon.
 */
package com.zenvitec.buzzad.benefit.presentation.theme

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme

/**
 * Shows the global theme's reward icon until another image is set.
 */
class RewardIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {
    /**
     * Runs after the superclass has read the layout attributes, so an image given there keeps
     * precedence; the theme is read once, at construction.
     */
    init {
        if (drawable == null) {
            setImageResource(BuzzAdTheme.getGlobalTheme().rewardIcon)
        }
    }
}
