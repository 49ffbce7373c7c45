/*
 * Holds per-item visibility results for a group of views and derives, on each read, which item
 * indices are fully visible or intersecting.
 */
package com.naver.gfpsdk.internal.provider

import com.naver.ads.visibility.DefaultViewObserverEntry
import com.naver.ads.visibility.ViewObserverEntry

internal data class ViewGroupObserverEntry(
    val itemCount: Int,
    val itemObserverEntries: List<DefaultViewObserverEntry>,
) : ViewObserverEntry {

    val fullyVisibleIndices: Set<Int>
        get() = (0 until itemCount)
            .filterTo(mutableSetOf()) { itemObserverEntries[it].isFullyVisible() }

    val intersectingIndices: Set<Int>
        get() = (0 until itemCount)
            .filterTo(mutableSetOf()) { itemObserverEntries[it].isIntersected() }

    /**
     * Requires a ratio of exactly 1.0, so an item at 0.999 does not count.
     */
    fun DefaultViewObserverEntry.isFullyVisible(): Boolean = intersectingRatio == 1.0

    fun DefaultViewObserverEntry.isIntersected(): Boolean = isIntersecting
}
