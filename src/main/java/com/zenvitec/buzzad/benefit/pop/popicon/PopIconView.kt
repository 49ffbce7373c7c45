package com.zenvitec.buzzad.benefit.pop.popicon

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.zenvitec.buzzad.benefit.pop.BuzzAdPopTheme
import com.zenvitec.buzzad.benefit.pop.R

/**
 * The round pop icon: the theme's primary colour behind the icon image of the current pop state.
 */
class PopIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {
    private val iconImage = ImageView(context)
    private var theme: BuzzAdPopTheme = BuzzAdPopTheme.getDefault()

    init {
        val imageSize = resources.getDimensionPixelSize(R.dimen.bz_pop_icon_image_size)
        addView(iconImage, LayoutParams(imageSize, imageSize, Gravity.CENTER))
    }

    fun setTheme(theme: BuzzAdPopTheme) {
        this.theme = theme
        background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(theme.colorPrimary(context))
        }
        setIcon(theme.iconResId)
    }

    /**
     * The icon ids of a theme that never set them are negative; the theme's reward icon stands in
     * for them.
     */
    fun setIcon(@DrawableRes iconResId: Int) {
        iconImage.setImageResource(if (iconResId > 0) iconResId else theme.rewardIcon)
    }
}
