// Stand-in for the ad SDK's resource library (not served by any registry): a ring progress view.
package com.zenvitec.buzzresource

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/** A disc in the background colour, a guide ring, and an arc over it from the top for the progress. */
class BuzzCircleProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var min = 0
    private var max = 100
    private var progress = 0
    private val strokeWidth = 3f * resources.displayMetrics.density
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.TRANSPARENT }
    private val guidePaint = ringPaint(Color.LTGRAY)
    private val progressPaint = ringPaint(Color.BLUE)
    private val oval = RectF()

    private fun ringPaint(ringColor: Int) = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@BuzzCircleProgressView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = ringColor
    }

    fun setProgressSettings(min: Int, max: Int) {
        this.min = min
        this.max = max
        invalidate()
    }

    fun setProgress(progress: Int) {
        this.progress = progress
        invalidate()
    }

    fun setProgressColor(progressColor: Int, guideColor: Int) {
        progressPaint.color = progressColor
        guidePaint.color = guideColor
        invalidate()
    }

    fun setProgressBackgroundColor(backgroundColor: Int) {
        backgroundPaint.color = backgroundColor
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val inset = strokeWidth / 2
        oval.set(inset, inset, width - inset, height - inset)
        canvas.drawOval(oval, backgroundPaint)
        canvas.drawOval(oval, guidePaint)
        val range = max - min
        if (range > 0) {
            val fraction = ((progress - min).toFloat() / range).coerceIn(0f, 1f)
            canvas.drawArc(oval, -90f, 360f * fraction, false, progressPaint)
        }
    }
}
