/*
 * Sets the bottom offset of every row, the last one included, to the dp_10 dimension, read from
 * the row's resources on each layout.
 */
package com.prinorio.custom.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R

/**
 * Space under every chat message.
 */
class ChatMarginDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = view.resources.getDimensionPixelSize(R.dimen.dp_10)
    }
}
