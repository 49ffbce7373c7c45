/*
 * Draws one dashed line through the middle of the view, either horizontal or vertical. The dash
 * length, gap, thickness, color and orientation are read once from XML attributes in the
 * constructor and baked into the paint. Horizontal lines span the full width at half the height,
 * and vertical lines span the full height at half the width.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.zenrovel.sdk.cashbutton.R

class DividerView : View {
    /**
     * ORIENTATION_HORIZONTAL is the default for ldv_orientation; any other integer draws
     * vertically.
     */
    var ORIENTATION_HORIZONTAL = 0
    var ORIENTATION_VERTICAL = 1

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dashGap: Int
    private val dashLength: Int
    private val dashThickness: Int
    private val color: Int
    private val orientation: Int

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0)
        try {
            // The defaults are in pixels: 5 px dashes with 5 px gaps, 3 px thick, in black.
            dashGap = typedArray.getDimensionPixelSize(R.styleable.DividerView_ldv_dashGap, 5)
            dashLength = typedArray.getDimensionPixelSize(R.styleable.DividerView_ldv_dashLength, 5)
            dashThickness = typedArray.getDimensionPixelSize(R.styleable.DividerView_ldv_dashThickness, 3)
            color = typedArray.getColor(R.styleable.DividerView_ldv_color, Color.BLACK)
            orientation = typedArray.getInt(R.styleable.DividerView_ldv_orientation, ORIENTATION_HORIZONTAL)
            paint.color = color
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = dashThickness.toFloat()
            // The intervals alternate between on and off, so a length of 5 and a gap of 5 repeat
            // every 10 px, starting with a dash at phase 0.
            paint.pathEffect = DashPathEffect(floatArrayOf(dashLength.toFloat(), dashGap.toFloat()), 0f)
        } finally {
            // Recycling in finally returns the typed array even if reading an attribute throws.
            typedArray.recycle()
        }
    }

    override fun onDraw(canvas: Canvas?) {
        if (orientation == ORIENTATION_HORIZONTAL) {
            // For example, a 100×6 view draws from (0,3) to (100,3), and the 3 px stroke is
            // centered on that line.
            val centerY = height * 0.5f
            canvas?.drawLine(0f, centerY, width.toFloat(), centerY, paint)
        } else {
            val centerX = width * 0.5f
            canvas?.drawLine(centerX, 0f, centerX, height.toFloat(), paint)
        }
    }
}
