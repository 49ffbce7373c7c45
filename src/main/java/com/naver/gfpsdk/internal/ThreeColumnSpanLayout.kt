/*
 * Lays items out in a three-column grid with fixed dp margins; the first item fills a whole row
 * and span group 1 is full-span.
 */
package com.naver.gfpsdk.internal

internal class ThreeColumnSpanLayout(
    orientation: Orientation,
) : GridSpanLayout(
    orientation = orientation,
    itemMarginInDp = 8f,
    rowMarginInDp = 11f,
    columnCount = 3,
    false
) {
    override fun getSpanSize(position: Int) : Int = if (position == 0) 3 else 1

    override fun isFullSpanGroup(spanGroupIndex: Int): Boolean = spanGroupIndex == 1
}
