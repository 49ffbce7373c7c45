/*
 * getItemOffsets reserves space below each qualifying row, and onDraw paints the divider into that
 * space. Both ask hasDivider, so the offsets and the drawing agree.
 */
package com.zenrovel.sdk.cashbutton.core.itemdecoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the divider drawable, dividerMatchType pixels high, under every row; under the last one
 * only with supportLastItem.
 */
internal class VerticalDividerItemDecoration(
    context: Context,
    drawableId: Int,
    private val dividerMatchType: Int,
    private val supportLastItem: Boolean,
) : RecyclerView.ItemDecoration() {

    /**
     * Null when the drawable cannot be loaded. onDraw then draws nothing, yet rows still get their
     * offset.
     */
    private val divider: Drawable? = ContextCompat.getDrawable(context, drawableId)

    private fun hasDivider(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // last is -1 when there is no adapter or no items. A row is skipped while detached
        // (NO_POSITION), or, without supportLastItem, when it is the final item: with 5 items only
        // positions 0 to 3 qualify.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        return position != RecyclerView.NO_POSITION && (supportLastItem || position < last)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (hasDivider(view, parent)) {
            outRect.bottom = dividerMatchType
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val divider = divider ?: return
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            if (!hasDivider(child, parent)) continue
            // Drawing starts below the child's bottom margin and spans the parent's width inside
            // its horizontal padding.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            divider.setBounds(parent.paddingLeft, top, parent.width - parent.paddingRight, top + dividerMatchType)
            divider.draw(canvas)
        }
    }
}
