/*
 * Keeps a value between a minimum and a maximum and draws it as a clockwise arc from twelve
 * o'clock over a full background ring, with a filled circle inside. updateSmoothProgressValue
 * animates the stored value toward a clamped target and redraws on each frame. It tells the
 * callback once per animation when the maximum is reached. The color and bound setters only change
 * state and request a redraw; the bound setters do not clamp the current value.
 */
package com.zenrovel.sdk.cashbutton.core.widget.circleprogress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import kotlin.math.min

/**
 * A ring that fills from the top clockwise with the value between its minimum and maximum, drawn
 * around a filled center. The callback hears when the value reaches the maximum.
 */
class CircleProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private var progressMin: Float = 0F
    private var progressMax: Float = 100F
    private var progressValue: Float = 0F
    private var progressCallback: IProgressCallback? = null
    private var animator: ValueAnimator? = null

    /**
     * Four density-independent pixels converted to pixels; at density 2 the stroke is 8 px.
     */
    private val strokeWidth = 4 * resources.displayMetrics.density
    private val arcRectangle = RectF()
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#F1F4F8")
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#FF9100")
    }
    private val centerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }

    fun setProgressMin(value: Float) {
        progressMin = value
        invalidate()
    }

    fun setProgressMax(value: Float) {
        progressMax = value
        invalidate()
    }

    fun setProgressCallback(callback: IProgressCallback?) {
        progressCallback = callback
    }

    fun updateProgressColor(color: Int) {
        progressPaint.color = color
        invalidate()
    }

    fun updateProgressCenterColor(color: Int) {
        centerPaint.color = color
        invalidate()
    }

    fun updateProgressBackgroundColor(color: Int) {
        backgroundPaint.color = color
        invalidate()
    }

    /**
     * Animates from the current value to value, kept within the minimum and maximum.
     */
    fun updateSmoothProgressValue(value: Float) {
        // maxOf keeps the upper bound at least the lower one, since coerceIn throws when min
        // exceeds max; with min 0 and max 100, a value of 150 becomes 100.
        val target = value.coerceIn(progressMin, maxOf(progressMin, progressMax))
        // Cancelling first keeps an older animation from overwriting progressValue; the new one
        // starts from the value shown now.
        animator?.cancel()
        var completed = false
        animator = ValueAnimator.ofFloat(progressValue, target).apply {
            duration = 600
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                progressValue = it.animatedValue as Float
                invalidate()
                // The range check keeps a zero or negative range from reporting completion, and
                // the completed flag limits the callback to one call per animation.
                if (!completed && progressMax > progressMin && progressValue >= progressMax) {
                    completed = true
                    progressCallback?.onCompleted(progressValue)
                }
            }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The ring fits the top-left square of the shorter side; the arc rectangle is inset by
        // half a stroke so the stroke stays inside that square.
        val size = min(width, height).toFloat()
        val half = strokeWidth / 2
        backgroundPaint.strokeWidth = strokeWidth
        progressPaint.strokeWidth = strokeWidth
        arcRectangle.set(half, half, size - half, size - half)
        canvas.drawCircle(size / 2, size / 2, size / 2 - strokeWidth, centerPaint)
        canvas.drawOval(arcRectangle, backgroundPaint)
        val range = progressMax - progressMin
        if (range > 0) {
            // Sweep is the value's share of the range times 360 degrees: min 0, max 100 and value
            // 25 give 90 degrees, from top to three o'clock.
            canvas.drawArc(arcRectangle, -90F, 360F * (progressValue - progressMin) / range, false, progressPaint)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops frame updates to a view no longer attached to a window.
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
