package com.prinorio.custom.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal grid: top above every cell, center on both sides of every cell.
 */
class GridHorizontalDecoration(private val top: Int, private val center: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(center, top, center, 0)
    }
}
