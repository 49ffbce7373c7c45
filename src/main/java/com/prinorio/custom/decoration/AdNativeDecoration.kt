/*
 * Gives the row whose adapter position equals adPosition the dp_10 dimension above and below it;
 * every other row gets no offset.
 */
package com.prinorio.custom.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.R

/**
 * Space above and below the native ad at adPosition.
 */
class AdNativeDecoration(private val adPosition: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == adPosition) {
            // getDimensionPixelSize rounds to whole pixels.
            val space = view.resources.getDimensionPixelSize(R.dimen.dp_10)
            outRect.top = space
            outRect.bottom = space
        }
    }
}
