/*
 * Keeps its own running total of the vertical scroll distance, updated from each scroll the
 * manager performs, so the feed can read a pixel offset without measuring rows.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** A vertical list manager that also tells how far the feed has scrolled, in pixels. */
class FeedLinearLayoutManager(context: Context) : LinearLayoutManager(context) {
    var calculatedVerticalScrollOffset = 0
        private set

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        // Adds the distance actually scrolled, not the requested dy, and never drops below 0. For
        // example, at offset 30, a request of -100 that moves -30 leaves 0.
        calculatedVerticalScrollOffset = maxOf(0, calculatedVerticalScrollOffset + scrolled)
        return scrolled
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        // A jump does not go through scrollVerticallyBy, so the total changes only for a jump to
        // position 0, which resets it. Jumps elsewhere leave the old sum.
        if (position == 0) calculatedVerticalScrollOffset = 0
    }
}
