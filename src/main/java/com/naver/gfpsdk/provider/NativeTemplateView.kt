/*
 * Frame layout that sizes itself from a base design size in dp. Its height follows base width
 * divided by aspect ratio unless the parent fixes it, and subclasses then lay out children against
 * the final size. It also converts the base and measured sizes between dp and pixels.
 */
package com.naver.gfpsdk.provider

import android.content.Context
import android.util.AttributeSet
import com.naver.ads.ui.NasFrameLayout
import com.naver.gfpsdk.internal.ViewCompatHelper

/**
 * @suppress
 */
abstract class NativeTemplateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NasFrameLayout(context, attrs, defStyleAttr), ViewCompatHelper {

    abstract val baseWidthInDp: Float
    abstract val baseHeightInDp: Float
    abstract val aspectRatio: Float

    abstract fun measureAllChildrenWithRatio(width: Int, height: Int)

    val baseWidthInPixels: Int
        get() = dpToPxInt(this, baseWidthInDp)
    val baseHeightInPixels: Int
        get() = dpToPxInt(this, baseHeightInDp)

    val measuredWidthInDp: Float
        get() = pxToDp(this, measuredWidth.toFloat())
    val measuredHeightInDp: Float
        get() = pxToDp(this, measuredHeight.toFloat())

    /**
     * Uses the base width, not the measured width. For example, 960 px at ratio 6.4 gives 150:
     * AT_MOST 100 caps it at 100, EXACTLY 200 returns 200, and UNSPECIFIED keeps 150.
     */
    fun calculateHeight(heightMeasureSpec: Int): Int {
        val estimatedHeight = (baseWidthInPixels / aspectRatio).toInt()
        return when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.AT_MOST -> estimatedHeight.coerceAtMost(MeasureSpec.getSize(heightMeasureSpec))
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            else -> estimatedHeight
        }
    }

    /**
     * Height is forced to EXACTLY so the frame measures at the computed height. The subclass then
     * measures children with the ratio, and the final size is stored again.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val exactHeightMeasureSpec = MeasureSpec.makeMeasureSpec(
            calculateHeight(heightMeasureSpec), MeasureSpec.EXACTLY
        )
        super.onMeasure(widthMeasureSpec, exactHeightMeasureSpec)

        measureAllChildrenWithRatio(measuredWidth, measuredHeight)
        setMeasuredDimension(measuredWidth, measuredHeight)
    }
}
