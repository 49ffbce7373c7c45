/*
 * A grid span layout with a fixed span count whose rich-media padding is applied to the parent.
 */
package com.naver.gfpsdk.internal

internal class FixedSpanGridLayout(
    orientation: Orientation,
    horizontalItemSpaceInDp: Float,
    verticalItemSpaceInDp: Float,
    spanCount: Int,
) : GridSpanLayout2(
    orientation = orientation,
    horizontalItemSpaceInDp = horizontalItemSpaceInDp,
    verticalItemSpaceInDp = verticalItemSpaceInDp,
    spanCount = spanCount,
    shouldApplyAllRichMediaPaddingToParent = true
) {

    /**
     * This returns false for every group index, so no span group is treated as full span.
     */
    override fun isFullSpan(spanGroupIndex: Int): Boolean {
        return false
    }

}
