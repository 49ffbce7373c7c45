/*
 * Draws daily step counts as a bar chart whose colour callers can change.
 */
package com.zenvitec.buzzad.benefit.pop.pedometer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** One bar a day, left to right, each as tall against the view as its steps against the most. */
class PedometerBarChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {
    private var data: List<Long> = emptyList()
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = PedometerConfig.DEFAULT_PRIMARY_COLOR }

    /**
     * Null clears the chart.
     */
    fun setData(data: ArrayList<Long>?) {
        this.data = data.orEmpty()
        invalidate()
    }

    fun setColor(color: Int) {
        barPaint.color = color
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Empty data or a maximum of zero or less draws nothing, which also keeps max out of the
        // division below.
        val max = data.maxOrNull() ?: return
        if (max <= 0) return
        // Width 700 with 7 days gives slot 100 and gap 25, so bar 0 spans 12.5 to 87.5; 5000 steps
        // against a max of 10000 tops out at half height.
        val slot = width.toFloat() / data.size
        val gap = slot / 4
        data.forEachIndexed { i, steps ->
            val top = height * (1 - steps.toFloat() / max)
            canvas.drawRect(i * slot + gap / 2, top, (i + 1) * slot - gap / 2, height.toFloat(), barPaint)
        }
    }
}
