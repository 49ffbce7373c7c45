/*
 * Lays out reward slots in rows inflated from bz_bridge_point_layout, five to a row with a shorter
 * last row. It marks each slot selected or activated so that a shared StateListDrawable shows the
 * right icon. setTotal rebuilds the rows and reapplies any icon stored by applyCustomRewardIcon,
 * so the two can be called in either order.
 */
package com.zenvitec.buzzad.benefit.presentation.bridgepoint

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import com.zenvitec.buzzad.benefit.base.R

class BridgePointLayout : LinearLayout {
    constructor(context: Context) : super(context) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        orientation = VERTICAL
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        orientation = VERTICAL
    }

    private var customRewardIcon: StateListDrawable? = null

    /**
     * Every child of a row is cast to ImageView, so rows must hold only image views. Each slot
     * gets a new drawable from the shared constant state, so slots change state independently.
     */
    fun applyCustomRewardIcon(stateListDrawable: StateListDrawable) {
        customRewardIcon = stateListDrawable
        for (i in 0 until childCount) {
            (getChildAt(i) as? LinearLayout)?.let { row ->
                for (j in 0 until row.childCount) {
                    (row.getChildAt(j) as ImageView).setImageDrawable(
                        stateListDrawable.mutate().constantState?.newDrawable()
                    )
                }
            }
        }
    }

    /**
     * Walks the slots row by row; for example, numbers 3 selects the first three slots. Only the
     * last slot of the last row is activated, whatever numbers is.
     */
    fun markPointsActive(numbers: Int) {
        var count = 0

        for (i in 0 until childCount) {
            (getChildAt(i) as? LinearLayout)?.let { row ->
                for (j in 0 until row.childCount) {
                    row.getChildAt(j).isSelected = count < numbers
                    count++
                    row.getChildAt(j).isActivated = i == childCount - 1 && j == row.childCount - 1
                }
            }
        }
    }

    fun setTotal(context: Context, amount: Int) {
        removeAllViews()
        val layoutInflater = LayoutInflater.from(context)

        // For example, amount 12 gives two full rows plus a row of two, made by removing the first
        // three slots of a new row; amount 0 leaves no rows.
        val repeat = amount / 5
        for (i in 1..repeat) {
            layoutInflater.inflate(R.layout.bz_bridge_point_layout, this)
        }
        val remain = amount % 5
        if (remain > 0) {
            // Inflated without attaching, so slots can be removed before the row is added last.
            val lastRow = layoutInflater.inflate(R.layout.bz_bridge_point_layout, this, false)
            for (i in 1..(5 - remain)) {
                (lastRow as LinearLayout).removeViewAt(0)
            }
            addView(lastRow)
        }

        customRewardIcon?.let {
            applyCustomRewardIcon(it)
        }
    }
}
