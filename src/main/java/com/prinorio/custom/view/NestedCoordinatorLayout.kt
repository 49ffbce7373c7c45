/*
 * Acts as a nested-scroll parent for its children and as a nested-scroll child of its own parent.
 * Start, pre-scroll, scroll and stop are each passed upward, so an outer scrolling view and this
 * layout's behaviors share one gesture.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout

/**
 * A CoordinatorLayout that also hands its children's nested scrolls on to its own scrolling parent.
 */
class NestedCoordinatorLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CoordinatorLayout(context, attrs, defStyleAttr) {
    init {
        // Needed for this layout to act as a nested-scroll child of its parent.
        isNestedScrollingEnabled = true
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int, type: Int): Boolean {
        val handled = super.onStartNestedScroll(child, target, nestedScrollAxes, type)
        // startNestedScroll is evaluated first, so the outer parent is always asked. The scroll is
        // accepted if either the parent or this layout's own behaviors take it.
        return startNestedScroll(nestedScrollAxes) || handled
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val parentConsumed = IntArray(2)
        // The outer parent consumes first and the behaviors get the rest. Example: dy 30, the
        // parent consumes 10, the behaviors see 20, and consumed reports the parent's 10 plus
        // whatever the behaviors took.
        dispatchNestedPreScroll(dx, dy, parentConsumed, null)
        super.onNestedPreScroll(target, dx - parentConsumed[0], dy - parentConsumed[1], consumed, type)
        consumed[0] += parentConsumed[0]
        consumed[1] += parentConsumed[1]
    }

    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, type: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type)
        // After the behaviors see the scroll, the same amounts are passed to the outer parent.
        dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, null)
    }

    override fun onStopNestedScroll(target: View, type: Int) {
        super.onStopNestedScroll(target, type)
        // Ends the upward nested scroll when the child's gesture ends.
        stopNestedScroll()
    }
}
