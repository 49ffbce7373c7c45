/*
 * Outlined text: when stroke is on, each frame draws the text twice, first as an outline in
 * strokeColor, then filled in the original color on top. The original colors are read once in
 * init, before the attributes.
 */
package com.prinorio.custom.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.prinorio.R

class StrokeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    private var states: ColorStateList
    private var strokeColor = DEF_VALUE_COLOR
    private var strokeWidth = DEF_VALUE_WIDTH
    private var isStroke = false

    init {
        // Taken once here, so any later setTextColor call is overridden by this default color on
        // each stroked draw.
        states = textColors
        val array = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        isStroke = array.getBoolean(R.styleable.StrokeTextView_stroke, false)
        strokeWidth = array.getFloat(R.styleable.StrokeTextView_strokeWidth, DEF_VALUE_WIDTH)
        strokeColor = array.getColor(R.styleable.StrokeTextView_strokeColor, DEF_VALUE_COLOR)
        array.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (isStroke) {
            // A width of 0, the default, draws a hairline outline.
            paint.strokeWidth = strokeWidth
            paint.style = Paint.Style.STROKE
            this.setTextColor(strokeColor)
            super.onDraw(canvas)
            // Back to fill and the saved color, so the second pass covers the outline's inner half
            // and the paint ends each draw in its normal state.
            paint.style = Paint.Style.FILL
            this.setTextColor(states.defaultColor)
            super.onDraw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }

    companion object {
        const val DEF_VALUE_WIDTH = 0F
        const val DEF_VALUE_COLOR = -1
    }
}
