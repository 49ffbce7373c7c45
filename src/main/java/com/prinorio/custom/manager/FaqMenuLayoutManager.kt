/*
 * Sizes each RecyclerView child as a share of the device screen rather than of the RecyclerView.
 * Horizontally, the screen width is split among the items, but never into more than five slots.
 * Vertically, the screen height is split among all items. Every layout-params factory sends its
 * new params through convertLayoutSize, so each child gets the computed size however its params
 * were made.
 */
package com.prinorio.custom.manager

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prinorio.util.ScreenUtils

class FaqMenuLayoutManager(val context: Context?) : LinearLayoutManager(context) {

    fun convertLayoutSize(layoutParams: RecyclerView.LayoutParams): RecyclerView.LayoutParams {
        val dimension = ScreenUtils.getDeviceDimension(context)
        when (orientation) {
            HORIZONTAL -> {
                // Past five items each slot is a fifth of the screen, so the rest scroll into
                // view; for example, 1080 px wide with 8 items gives 216 px each.
                if (itemCount > 5) {
                    layoutParams.width = dimension.x / 5
                    return layoutParams
                } else {
                    // With five or fewer items they fill the width exactly; for example, 1080 px
                    // with 3 items gives 360 px each.
                    layoutParams.width = dimension.x / itemCount
                    return layoutParams
                }
            }

            VERTICAL -> {
                layoutParams.height = dimension.y / itemCount
                return layoutParams
            }

            else -> {
                return layoutParams
            }
        }
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
        return super.generateDefaultLayoutParams().apply {
            convertLayoutSize(this)
        }
    }

    override fun generateLayoutParams(c: Context?, attrs: AttributeSet?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(c, attrs).apply {
            convertLayoutSize(this)
        }
    }

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return super.generateLayoutParams(lp).apply {
            convertLayoutSize(this)
        }
    }
}
