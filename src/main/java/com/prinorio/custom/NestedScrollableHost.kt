package com.prinorio.custom

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * Holds a horizontal list inside a vertical one: while the child can still scroll sideways, the
 * parents may not take the gesture.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        val child = if (childCount > 0) getChildAt(0) else null
        if (child != null && e.action == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(
                child.canScrollHorizontally(1) || child.canScrollHorizontally(-1)
            )
        }
        return super.onInterceptTouchEvent(e)
    }
}
