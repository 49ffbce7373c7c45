/*
 * Clips the image to its bounds with 25-pixel rounded corners before super.onDraw draws it.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundRectImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    /**
     * The rectangle and path are kept in fields and reused across draws.
     */
    private val bounds = RectF()
    private val clipPath = Path()

    override fun onDraw(canvas: Canvas) {
        bounds[0f, 0f, width.toFloat()] = height.toFloat()
        // Without the reset, every draw would add another rounded rectangle to the same path.
        clipPath.reset()
        clipPath.addRoundRect(bounds, 25f, 25f, Path.Direction.CW)
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
