/*
 * Reserves space below every row except the last adapter item and paints the divider into it,
 * across the list's width minus its side padding. A null drawable reserves no space and draws
 * nothing.
 */
package com.prinorio.custom.decoration

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The divider drawable under every row but the last.
 */
class AnalystMemberDecoration(private val divider: Drawable?) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < (parent.adapter?.itemCount ?: 0) - 1) {
            // coerceAtLeast(1) ensures that a drawable with no intrinsic height, which reports -1,
            // still gets a 1-pixel line.
            outRect.bottom = divider?.intrinsicHeight?.coerceAtLeast(1) ?: 0
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val height = drawable.intrinsicHeight.coerceAtLeast(1)
        val itemCount = parent.adapter?.itemCount ?: 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            // Skips the same rows that getItemOffsets leaves without space.
            if (position == RecyclerView.NO_POSITION || position >= itemCount - 1) continue
            // The divider begins just below the child's bottom margin, inside the reserved offset.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + height)
            drawable.draw(c)
        }
    }
}
