/*
 * An abstract reward display: subclasses supply the text and image views that show a reward, and
 * the theme comes from the global theme unless a subclass overrides it.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

/**
 * A [FrameLayout] that displays reward information.
 */
abstract class RewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    abstract fun rewardTextView(): TextView
    abstract fun rewardImageView(): ImageView

    /**
     * Evaluated on every access rather than stored, and open so a subclass can return its own
     * theme.
     */
    open val zenvitecTheme: ZenvitecTheme<*>
        get() = BuzzAdTheme.getGlobalTheme()
}
