/*
 * Media container that keeps an inner frame, holding an image and an overlay, as a blur layer
 * beneath added content. removeAllViews and removeView are overridden so the frame stays attached.
 * onMeasure sizes the container by its other children and then stretches the frame to match.
 */
package com.naver.gfpsdk.internal.provider

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import com.naver.ads.util.MeasureUtils
import kotlin.ranges.coerceAtLeast

class NdaMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Bottom layer of the frame; CENTER_CROP fills the whole frame with the blur drawable and
     * crops whatever does not fit.
     */
    internal val imageView = ImageView(context).apply {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
    internal val overlayView = View(context).apply {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
    internal val frameLayout = FrameLayout(context).apply {
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }

    /**
     * The image is added first and the overlay second, so the overlay draws on top of the image.
     */
    init {
        frameLayout.addView(imageView)
        frameLayout.addView(overlayView)
        super.addView(frameLayout)
    }

    internal fun showBlur(blurDrawable: Drawable) {
        imageView.setImageDrawable(blurDrawable)
        // An alpha of 0x7F is about half opacity, so the blurred image shows through a dimmed
        // black layer.
        overlayView.setBackgroundColor(Color.argb(0x7F, 0x00, 0x00, 0x00))
    }

    internal fun clearBlur() {
        imageView.setImageDrawable(null)
        overlayView.setBackgroundColor(Color.TRANSPARENT)
    }

    /**
     * Re-adds the frame so that clearing the content does not lose the blur layer.
     */
    override fun removeAllViews() {
        super.removeAllViews()
        super.addView(frameLayout)
    }

    override fun removeView(view: View?) {
        if (frameLayout == view) {
            return
        }

        super.removeView(view)
    }

    /**
     * Sizes this view to the largest child other than the blur layer,
     * then stretches the blur layer to exactly that size.
     * */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // With a single child, normally the blur frame alone, the default FrameLayout measurement
        // applies.
        if (childCount == 1) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        var maxWidth = 0
        var maxHeight = 0

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child == frameLayout) {
                continue
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // Width honours the suggested minimum but height does not. For example, an AT_MOST 500
            // spec with a 300 px child resolves to 300, and the largest result across all children
            // wins.
            maxWidth = resolveSize(suggestedMinimumWidth.coerceAtLeast(childWidth), widthMeasureSpec).coerceAtLeast(maxWidth)
            maxHeight = resolveSize(childHeight, heightMeasureSpec).coerceAtLeast(maxHeight)
        }
        MeasureUtils.measureExactly(frameLayout, maxWidth, maxHeight)
        setMeasuredDimension(maxWidth, maxHeight)
    }
}
