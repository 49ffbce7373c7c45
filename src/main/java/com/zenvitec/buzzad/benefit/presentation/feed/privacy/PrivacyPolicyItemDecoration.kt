/*
 * Only the PRIVACY_POLICY row gets an offset. Its top gap is the parent's inner height minus the
 * heights of the other attached children and of the row itself.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.privacy

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zenvitec.buzzad.benefit.presentation.feed.domain.model.FeedListItem

/** Keeps the privacy policy row at the bottom of the list when the items above don't fill it. */
class PrivacyPolicyItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view)
        if (holder.itemViewType != FeedListItem.ViewType.PRIVACY_POLICY.ordinal) return
        var above = 0
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (child !== view) above += child.height
        }
        // A view's height is 0 before its first layout, so measuredHeight is used instead.
        val rowHeight = view.height.takeIf { it > 0 } ?: view.measuredHeight
        // For example, an inner height of 1000 with others at 600 and a row of 100 gives a gap of
        // 300; a full list gives 0.
        outRect.top = maxOf(0, parent.height - parent.paddingTop - parent.paddingBottom - above - rowHeight)
    }
}
