/*
 * Drives paged loading for a RecyclerView. onScrolled finds the last visible position from
 * whichever layout manager was given, and when that position comes within visibleThreshold of the
 * item count it calls the subclass's onLoadMore with the next page number. A loading flag then
 * blocks further calls until the item count grows past the count recorded at the last load. If the
 * count shrinks, the page counter restarts, and resetState clears all paging state for a fresh
 * list.
 */
package com.zenrovel.sdk.cashbutton.core.entity.miscellaneous

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

abstract class RecyclerViewScroller : RecyclerView.OnScrollListener {

    private var visibleThreshold = 2
    private var startingPageIndex = 0
    private var currentPage = startingPageIndex
    private var previousTotalItemCount = 0
    private var loading = true

    var mLayoutManager: RecyclerView.LayoutManager

    constructor(layoutManager: LinearLayoutManager) {
        this.mLayoutManager = layoutManager
    }

    constructor(layoutManager: GridLayoutManager) {
        this.mLayoutManager = layoutManager
        // Grid layouts show spanCount items per row, so the threshold is scaled to rows; e.g. 3
        // spans give a threshold of 6 items.
        visibleThreshold *= layoutManager.spanCount
    }

    constructor(layoutManager: StaggeredGridLayoutManager) {
        this.mLayoutManager = layoutManager
        visibleThreshold *= layoutManager.spanCount
    }

    /**
     * Returns the largest of the per-span last visible positions; an empty array gives 0.
     */
    fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0
        var firstPass = true
        val sizeCount = lastVisibleItemPositions.size
        for (i in 0 until sizeCount) {
            if (firstPass) {
                maxSize = lastVisibleItemPositions[i]
                firstPass = false
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = mLayoutManager.itemCount
        var lastVisibleItemPosition = 0

        mLayoutManager.let {
            when (it) {
                is StaggeredGridLayoutManager -> {
                    val lastVisibleItemPositions = it.findLastVisibleItemPositions(null)
                    lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
                }
                is GridLayoutManager -> {
                    lastVisibleItemPosition = it.findLastVisibleItemPosition()
                }
                is LinearLayoutManager -> {
                    lastVisibleItemPosition = it.findLastVisibleItemPosition()
                }
            }
        }

        // A smaller count means the list was replaced or cleared, so paging restarts; an empty
        // list also sets loading, so nothing loads until items arrive.
        if (totalItemCount < this.previousTotalItemCount) {
            this.currentPage = this.startingPageIndex
            this.previousTotalItemCount = totalItemCount
            if (totalItemCount == 0) {
                this.loading = true
            }
        }
        // Growth in the count ends the pending load and records the new count as the baseline.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }

        // E.g. threshold 2 and total 20: last visible 18 gives 20, which is not above 20, so
        // nothing happens; last visible 19 gives 21 and loads page 1.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, view)
            loading = true
        }
    }

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)

    fun resetState() {
        this.currentPage = this.startingPageIndex
        this.previousTotalItemCount = 0
        this.loading = true
    }
}
