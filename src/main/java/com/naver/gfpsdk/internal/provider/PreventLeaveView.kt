/*
 * Dialog-style overlay inflated from a layout, with a title, a positive button and a negative
 * button. onMeasure limits the width, works out the height from the measured title, sizes both
 * buttons to share the row, and then measures the container exactly. The standard click listener
 * goes to the positive button, and the negative button has its own setter. startFadeInAnimation
 * fades the whole view in.
 */
package com.naver.gfpsdk.internal.provider

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.naver.ads.animation.CubicBezierInterpolator
import com.naver.ads.util.MeasureUtils
import com.naver.gfpsdk.ext.nda.R
import com.naver.gfpsdk.internal.ViewCompatHelper
import kotlin.ranges.coerceAtLeast

internal class PreventLeaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewCompatHelper {
    private val container: LinearLayout
    private val titleView: TextView
    private val positiveButton: TextView
    private val negativeButton: TextView

    /**
     * All pixel sizes are converted from dp once, at construction.
     */
    private val verticalPadding = dpToPixelsAsInt(30f)
    private val horizontalPadding = dpToPixelsAsInt(20f)
    private val spacing = dpToPixelsAsInt(20f)
    private val buttonGap = dpToPixelsAsInt(5f)

    private val minHeight = dpToPixelsAsInt(136f)
    private val maxWidth = dpToPixelsAsInt(374f)
    private val buttonHeight = dpToPixelsAsInt(34f)

    init {
        inflate(context, R.layout.gfp__ad__reward_video_prevent_leave, this)

        container = findViewById(R.id.gfp__ad__reward_video_prevent_leave_container)

        positiveButton = findViewById(R.id.gfp__ad__reward_video_prevent_leave_positive_btn)
        negativeButton = findViewById(R.id.gfp__ad__reward_video_prevent_leave_negative_btn)
        titleView = findViewById(R.id.gfp__ad__reward_video_prevent_leave_title)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            titleView.typeface = TypefaceFactory.createMediumTypeface()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Horizontal padding is taken off both sides here and taken off again for actualWidth
        // below. For example, at density 1 a 400 px spec gives width 360 and actualWidth 320, so
        // each button is 160 - 5 = 155 px.
        var width = resolveSize(suggestedMinimumWidth, widthMeasureSpec) - (horizontalPadding * 2)
        var height = resolveSize(suggestedMinimumHeight, heightMeasureSpec)

        if (width > maxWidth) {
            width = maxWidth
        }

        // The height is recomputed only after super.onMeasure has measured the title. For example,
        // at density 1 a 40 px title gives 60 + 40 + 20 + 34 = 154, which is above the 136
        // minimum.
        if (titleView.measuredHeight > 0) {
            height = (verticalPadding * 2 + titleView.measuredHeight + spacing + buttonHeight).coerceAtLeast(minHeight)
        }

        val actualWidth = width - (horizontalPadding * 2)

        // Both buttons share the row equally, leaving a gap between them
        positiveButton.layoutParams.apply {
            this.width = ((actualWidth / 2.0f) - buttonGap).toInt()
            this.height = buttonHeight
        }
        negativeButton.layoutParams.apply {
            this.width = ((actualWidth / 2.0f) - buttonGap).toInt()
            this.height = buttonHeight
        }

        // Only the container is measured exactly, and it picks up the new button params here. This
        // view keeps the measured size it got from super.onMeasure.
        MeasureUtils.measureExactly(container, width, height)
    }

    /**
     * Overridden so the listener goes to the positive button instead of this view.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        positiveButton.setOnClickListener(listener)
    }

    fun setNegativeClickListener(listener: OnClickListener?) {
        negativeButton.setOnClickListener(listener)
    }

    fun startFadeInAnimation() {
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener {
                // Alpha follows the animation fraction from 0 to 1 over 300 ms. If the animation
                // is cancelled, alpha is set to 1 so the view is not left partly transparent.
                alpha = animatedFraction
            }
            duration = 300L
            interpolator = CubicBezierInterpolator.EASE_IN

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {}

                override fun onAnimationCancel(animation: Animator) {
                    alpha = 1f
                }

                override fun onAnimationRepeat(animation: Animator) {}
            })

            start()
        }
    }
}
