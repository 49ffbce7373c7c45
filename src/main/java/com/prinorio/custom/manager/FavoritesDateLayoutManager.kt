/*
 * Splits the RecyclerView's own inner area, padding excluded, evenly among its items along the
 * layout orientation, rounding each size to the nearest pixel. All three layout-params factories
 * route through spanLayoutSize. Scrolling is fixed to horizontal only.
 */
package com.prinorio.custom.manager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class FavoritesDateLayoutManager(context: Context) : LinearLayoutManager(context) {

    private val TAG = "FavoritesDateLayoutManager"

    /**
     * This is computed on each access, so it uses the RecyclerView's current width at the moment
     * params are generated.
     */
    private val horizontalSpace: Int
        get() = width - paddingStart - paddingEnd

    private val verticalSpace: Int
        get() = height - paddingBottom - paddingTop

    // 아이템 갯수를 기준으로 리사이클러뷰 사이즈를 정한다.
    private fun spanLayoutSize(layoutParam: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        if (orientation == HORIZONTAL) {
            // For example, 1000 px of inner width and 3 items gives 333.33, which rounds to 333.
            layoutParam.width = (horizontalSpace.toDouble() / itemCount).roundToInt()
        } else if (orientation == VERTICAL) {
            layoutParam.height = (verticalSpace.toDouble() / itemCount).roundToInt()
        }
        return layoutParam
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateDefaultLayoutParams())
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateLayoutParams(lp))
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return spanLayoutSize(super.generateLayoutParams(c, attrs))
    }

    /**
     * This is true whatever orientation is set, and vertical scrolling is always false.
     */
    override fun canScrollHorizontally(): Boolean {
        return true
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
