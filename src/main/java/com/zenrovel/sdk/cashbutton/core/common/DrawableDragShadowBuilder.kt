/*
 * Supplies a drag shadow that draws a drawable resource at its minimum size, with the touch point
 * at a given offset. createResource loads the drawable and sets its bounds before returning the
 * builder. The platform then reads the size and touch point from onProvideShadowMetrics and draws
 * through onDrawShadow.
 */
package com.zenrovel.sdk.cashbutton.core.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import kotlin.math.max

internal class DrawableDragShadowBuilder(private val movePointer: Point) : View.DragShadowBuilder() {

    private var shadow: Drawable? = null

    override fun onProvideShadowMetrics(outShadowSize: Point?, outShadowTouchPoint: Point?) {
        outShadowSize?.x = shadow?.minimumWidth ?: 0
        outShadowSize?.y = shadow?.minimumHeight ?: 0
        // Negative coordinates are clamped to 0, so (-5, 12) becomes (0, 12).
        outShadowTouchPoint?.x = max(movePointer.x, 0) // 클릭 시작 좌표
        outShadowTouchPoint?.y = max(movePointer.y, 0) // 클릭 시작 좌표
    }

    override fun onDrawShadow(canvas: Canvas) {
        // If no drawable loaded, nothing is drawn.
        shadow?.draw(canvas)
    }

    internal companion object {

        @SuppressLint("UseCompatLoadingForDrawables")
        fun createResource(context: Context, resourceID: Int, movePointer: Point): View.DragShadowBuilder {
            @Suppress("DEPRECATION")
            return DrawableDragShadowBuilder(movePointer).apply {
                this.shadow = context.resources.getDrawable(resourceID, null)
                // The bounds use the same width and height reported as the shadow size, so the
                // drawable fills the shadow canvas exactly.
                this.shadow?.setBounds(0, 0, this.shadow?.minimumWidth ?: 0, this.shadow?.minimumHeight ?: 0)
            }
        }
    }
}
