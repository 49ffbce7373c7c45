/*
 * Text view that can draw a horizontal line across its vertical middle, behind the text. The flag,
 * width and color come from XML in init and can be changed with the setters. strokeLine is set
 * only from code and defaults to 4.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.prinorio.R

class StrikeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    @JvmField var strokeColor = -1
    @JvmField var strokeWidth = 0F
    @JvmField var isStroke = false

    /**
     * Divisor of the width that sets the inset at each end of the line; it must not be 0, since
     * the integer division would throw.
     */
    @JvmField var strokeLine = LINE_DEFAULT

    fun setStroke(isStroke: Boolean) { this.isStroke = isStroke }

    fun setStrokeWidth(strokeWidth: Float) { this.strokeWidth = strokeWidth }

    fun setStrokeLine(strokeLine: Int) { this.strokeLine = strokeLine }

    fun setStrokeColor(strokeColor: Int) { this.strokeColor = strokeColor }


    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.StrikeTextView)
        isStroke = array.getBoolean(R.styleable.StrikeTextView_stroke, false)
        strokeWidth = array.getFloat(R.styleable.StrikeTextView_strokeWidth, 0F)
        strokeColor = array.getColor(R.styleable.StrikeTextView_strokeColor, -1)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (isStroke) {
            // These values go on the view's own text paint just before the line is drawn.
            paint.color = strokeColor
            paint.strokeWidth = strokeWidth

            // The inset is width / strokeLine, for example width 400 and strokeLine 4 give startX
            // 100 and stopX 300, so the line spans the middle half.
            val startX = width / strokeLine
            val stopX = width - (width / strokeLine)
            canvas.drawLine(startX.toFloat(), height / 2F, stopX.toFloat(), height / 2F, paint)
            // Called after drawLine so the text is painted on top of the line.
            super.onDraw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    companion object {
        const val LINE_MAX = 100
        const val LINE_DEFAULT = 4
    }
}
