/*
 * Reserves a gap of width pixels to the right of each item except the last, and paints a rectangle
 * of the constructor's color into each gap. The rectangle runs from the list's top padding plus
 * padding down to its bottom padding minus padding. getItemOffsets and onDraw skip the same items,
 * so every drawn bar has a gap to sit in.
 */
package com.prinorio.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical bar of the given width between the items of a horizontal list, inset by padding at
 * the top and the bottom.
 */
class DividerHorizontalDecoration(
    private val width: Float,
    private val padding: Float,
    @ColorInt color: Int
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With no adapter this is -1, so no item gets a gap. Example: with 3 items last is 2, so
        // positions 0 and 1 get gaps.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (position != RecyclerView.NO_POSITION && position < last) {
            outRect.right = width.toInt()
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val top = parent.paddingTop + padding
        val bottom = parent.height - parent.paddingBottom - padding
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            // The bar starts after the child's right margin, which is where the offset added above
            // begins.
            val left = child.right + (child.layoutParams as RecyclerView.LayoutParams).rightMargin.toFloat()
            c.drawRect(left, top, left + width, bottom, paint)
        }
    }
}
