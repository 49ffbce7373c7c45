/*
 * Clips each frame to the view's full bounds with 80-pixel rounded corners. The clip is set before
 * super.onDraw, so the image is drawn inside the rounded shape.
 */
package com.prinorio.custom.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class RoundImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs, 0) {
    override fun onDraw(canvas: Canvas) {
        // A new Path and RectF are created on every draw.
        val roundPx = 80f
        val clipPath = Path()
        clipPath.addRoundRect(
            RectF(
                0f,
                0f,
                width.toFloat(),
                height.toFloat()
            ), roundPx, roundPx, Path.Direction.CW
        )
        canvas.clipPath(clipPath)
        super.onDraw(canvas)
    }
}
