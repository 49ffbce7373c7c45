/*
 * Base grid layout settings: orientation, item spacing in dp, span count, and per-item span and
 * full-span rules that subclasses override. By default each item spans one column and no group is
 * full span.
 */
package com.naver.gfpsdk.internal

import androidx.annotation.FloatRange
import androidx.annotation.IntRange

internal abstract class GridSpanLayout2(
    internal val orientation: Orientation,
    @FloatRange(from = 0.0) internal val horizontalItemSpaceInDp: Float,
    @FloatRange(from = 0.0) internal val verticalItemSpaceInDp: Float,
    @IntRange(from = 1) val spanCount: Int,
    internal val shouldApplyAllRichMediaPaddingToParent: Boolean
) {
    /**
     * 각 항목이 차지하는 span 사이즈를 구하기 위해 사용된다.
     */
    internal open fun getSpanSize(position: Int): Int {
        return 1
    }

    /**
     * rich media의 양 쪽 패딩여부를 구하기 위해 사용된다.
     */
    internal fun getFullSpan(spanGroupIndex: Int): Boolean {
        // When all rich media padding goes to the parent, every group reports false regardless of
        // isFullSpan.
        return if (shouldApplyAllRichMediaPaddingToParent) {
            false
        } else {
            isFullSpan(spanGroupIndex)
        }
    }

    internal open fun isFullSpan(spanGroupIndex: Int): Boolean {
        return false
    }
}
