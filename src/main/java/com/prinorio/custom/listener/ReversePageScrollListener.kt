/*
 * Scroll listener for lists that page toward the top. Each scroll event reports whether the list
 * can no longer scroll down. When paging is on, it asks for the next page once the first fully
 * visible item is position 0 or, with preloading, falls within preLoadingCount positions of it.
 */
package com.prinorio.custom.listener

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class ReversePageScrollListener : RecyclerView.OnScrollListener() {
    var pagingEnable = false
    var preLoading = false
    var preLoadingCount = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        onBottom(!recyclerView.canScrollVertically(1))

        if (pagingEnable) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager?.itemCount != null && (layoutManager?.itemCount ?: 0) > 0) {
                val linearLayoutManager = layoutManager as LinearLayoutManager
                // Returns -1 when no item is fully visible, which matches neither branch, so no
                // page is requested.
                val firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

                if (preLoading) {
                    // E.g. with a count of 10, this fires whenever the first fully
                    // visible position is 10 or less.
                    if (firstPosition in 0..preLoadingCount) {
                        onNextPaging()
                    }
                } else {
                    if (firstPosition == 0) {
                        onNextPaging()
                    }
                }
            }
        }
    }

    /**
     * Once set, preloading stays on; nothing in this class turns it off.
     */
    fun setPreLoading(count: Int) {
        preLoading = true
        preLoadingCount = count
    }

    abstract fun onNextPaging()

    abstract fun onBottom(isBottom: Boolean)
}
