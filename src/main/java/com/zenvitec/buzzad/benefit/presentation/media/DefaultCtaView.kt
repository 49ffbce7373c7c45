/*
 * Default call-to-action view: a centred horizontal row of reward icon, reward text and action
 * text inside the frame, coloured from the theme. The icon switches between a default and a
 * participated drawable. setRewardImageDrawable stores both and shows the first; showRewardImage
 * later picks one of them or hides the icon.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

class DefaultCtaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CtaView(context, attrs, defStyleAttr) {
    enum class ImageType {
        Default, Participated
    }

    private val rewardImage = ImageView(context)
    private val rewardText = TextView(context)
    private val ctaText = TextView(context)
    private var defaultIcon: Drawable? = null
    private var participatedIcon: Drawable? = null

    init {
        // Converts 16dp to pixels by screen density, for example 32 px at density 2, to size the
        // square icon.
        val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, resources.displayMetrics).toInt()
        addView(LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER
            addView(rewardImage, LinearLayout.LayoutParams(size, size))
            addView(rewardText)
            addView(ctaText)
        }, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        // Both texts share one colour state list, so they change colour together as the view's
        // state changes.
        val textColor = ContextCompat.getColorStateList(context, zenvitecTheme.ctaTextColorSelector)
        rewardText.setTextColor(textColor)
        ctaText.setTextColor(textColor)
        // The participated icon stays null until setRewardImageDrawable is called, so showing it
        // before then shows no image.
        defaultIcon = ContextCompat.getDrawable(context, zenvitecTheme.rewardIcon)
        rewardImage.setImageDrawable(defaultIcon)
    }

    override fun ctaTextView(): TextView = ctaText

    override fun rewardTextView(): TextView = rewardText

    override fun rewardImageView(): ImageView = rewardImage

    fun setRewardImageDrawable(rewardIcon: Drawable?, participatedIcon: Drawable?) {
        defaultIcon = rewardIcon
        this.participatedIcon = participatedIcon
        rewardImage.setImageDrawable(rewardIcon)
    }

    fun setRewardText(text: String?) {
        // Null or empty text hides the reward text rather than leaving an empty gap.
        rewardText.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        rewardText.text = text
    }

    fun showRewardImage(type: ImageType?) {
        if (type == null) {
            rewardImage.visibility = View.GONE
        } else {
            rewardImage.visibility = View.VISIBLE
            rewardImage.setImageDrawable(if (type == ImageType.Default) defaultIcon else participatedIcon)
        }
    }
}
