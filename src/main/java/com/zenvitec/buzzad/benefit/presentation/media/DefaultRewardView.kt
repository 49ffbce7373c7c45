/*
 * Compound view that shows a reward icon and reward text from an inflated layout. The icon works
 * in one of two ways. If setRewardImageDrawable was called, a StateListDrawable keyed on
 * zenvitec_state_participated is installed, and showRewardImage only flips isParticipated on the
 * image. Otherwise showRewardImage sets a drawable directly. A shared padding view is shown
 * whenever the text or the image is shown, and hidden only when both are gone. Enabling or
 * disabling spreads to every descendant.
 */
package com.zenvitec.buzzad.benefit.presentation.media

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.StateListDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.util.StateSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

class DefaultRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RewardView(context, attrs, defStyleAttr) {
    enum class ImageType {
        Default, Participated
    }

    private val rewardImage: ParticipatableImageView
    private val rewardText: TextView
    /**
     * The starting theme is read in init for the text color. setBuzzAdTheme later changes only
     * what getZenvitecTheme returns.
     */
    private var theme: ZenvitecTheme<*> = BuzzAdTheme.globalTheme

    private var defaultIcon: Drawable? = null
    private var participatedIcon: Drawable? = null
    private var iconStateList: StateListDrawable? = null

    init {
        // Turned on before inflation, so it is already in effect when the layout's drawables load.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Inflates into this view itself, so the findViewById calls below find its own children.
        inflate(context, R.layout.bz_view_reward, this)
        rewardImage = findViewById(R.id.imageReward)
        rewardText = findViewById(R.id.textReward)
        rewardText.setTextColor(ContextCompat.getColorStateList(context, theme.ctaTextColorSelector))
    }

    /**
     * Hides the padding only when both text and image are gone. The show branches of setRewardText
     * and showRewardImage make it visible again.
     */
    private fun hideEmptyPadding() {
        if (rewardText.visibility == GONE && rewardImage.visibility == GONE) {
            findViewById<View>(R.id.rewardPadding).visibility = GONE
        }
    }

    /**
     * Depth-first walk that sets each child and recurses into nested ViewGroups, so the whole
     * subtree follows this view's enabled state.
     */
    private fun setChildrenEnabled(v: ViewGroup, enabled: Boolean) {
        for (i in 0 until v.childCount) {
            val child = v.getChildAt(i)
            child.isEnabled = enabled
            if (child is ViewGroup) {
                setChildrenEnabled(child, enabled)
            }
        }
    }

    public override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        setChildrenEnabled(this, enabled)
    }

    fun setRewardBackground(rewardBackground: Drawable?) {
        setBackground(rewardBackground)
        invalidate()
    }

    fun setRewardImageDrawable(rewardIcon: Drawable?, participatedIcon: Drawable?) {
        // A null argument falls back to a bundled drawable, so both entries of the state list get
        // an icon.
        defaultIcon = rewardIcon ?: ContextCompat.getDrawable(context, R.drawable.bz_ic_reward)
        this.participatedIcon = participatedIcon ?: ContextCompat.getDrawable(context, R.drawable.bz_ic_checked_circle)

        // The participated entry must come first. StateListDrawable uses the first entry that
        // matches, and WILD_CARD matches every state.
        iconStateList = StateListDrawable().apply {
            addState(intArrayOf(R.attr.zenvitec_state_participated), this@DefaultRewardView.participatedIcon)
            addState(StateSet.WILD_CARD, defaultIcon)
        }
        rewardImage.setImageDrawable(iconStateList)
    }
    
    fun setRewardText(text: String?) {
        // Null and empty text both hide the text view.
        if (TextUtils.isEmpty(text)) {
            rewardText.visibility = View.GONE
            hideEmptyPadding()
        } else {
            rewardText.visibility = VISIBLE
            findViewById<View>(R.id.rewardPadding).visibility = VISIBLE
            rewardText.text = text
        }
    }
    
    fun setRewardTextSize(textSizeInDp: Int) {
        // Converts dp to px using densityDpi / 160. For example, 14dp at 480 dpi gives 14 * 3 =
        // 42px.
        val textSizeInPx = textSizeInDp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        setRewardTextSizeInPixel(textSizeInPx)
    }

    fun showRewardImage(type: ImageType?) {
        if (type == null) {
            rewardImage.visibility = View.GONE
            hideEmptyPadding()
        } else {
            rewardImage.visibility = VISIBLE
            findViewById<View>(R.id.rewardPadding).visibility = VISIBLE

            // If setRewardImageDrawable was never called, both icon fields are still null, so this
            // clears the image.
            if (iconStateList == null) {
                rewardImage.setImageDrawable(if (type == ImageType.Default) defaultIcon else participatedIcon)
            } else {
                // With the state list installed, only the flag changes, and the drawable picks the
                // matching icon.
                rewardImage.isParticipated = type == ImageType.Participated
            }
        }
    }

    private fun setRewardTextSizeInPixel(size: Float) {
        rewardText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    }

    override fun getZenvitecTheme(): ZenvitecTheme<*> = theme

    fun getRewardImageView(): ImageView = rewardImage

    override fun rewardImageView(): ImageView = rewardImage

    override fun rewardTextView(): TextView = rewardText

    /**
     * The text color applied in init is not recomputed here.
     */
    fun setBuzzAdTheme(buzzAdTheme: ZenvitecTheme<*>) {
        theme = buzzAdTheme
    }

    fun setRewardTextColor(color: Int) {
        rewardText.setTextColor(color)
    }
}
