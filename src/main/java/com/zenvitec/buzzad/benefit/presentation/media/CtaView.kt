/*
 * Base for call-to-action views. Subclasses supply the text, reward text and reward icon views,
 * and the shared code only fills and toggles those views.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

/** The call-to-action of an ad: its text and, while a reward is open, the reward. */
abstract class CtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    abstract fun ctaTextView(): TextView
    abstract fun rewardTextView(): TextView
    abstract fun rewardImageView(): ImageView

    /**
     * Falls back to the global theme unless a subclass overrides it.
     */
    open val zenvitecTheme: ZenvitecTheme<*>
        get() = BuzzAdTheme.getGlobalTheme()

    /**
     * Sets only the given text and hides both reward views; the text is left visible as it was.
     */
    fun renderViewRewardNotAvailableState(cta: String) {
        ctaTextView().text = cta
        rewardTextView().visibility = View.GONE
        rewardImageView().visibility = View.GONE
    }
}
