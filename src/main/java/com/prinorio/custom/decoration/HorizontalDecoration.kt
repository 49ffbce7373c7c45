package com.prinorio.custom.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal strip: start before the first item, end after the last, realSize between items.
 */
class HorizontalDecoration(
    private val start: Int,
    private val end: Int,
    private val realSize: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A row with no adapter position, for example one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) return
        // Example: with 3 items, position 0 gets start on the left, positions 1 and 2 get
        // realSize, and position 2 also gets end on the right. A single item gets both start and
        // end.
        outRect.left = if (position == 0) start else realSize
        if (position == (parent.adapter?.itemCount ?: 0) - 1) {
            outRect.right = end
        }
    }
}
