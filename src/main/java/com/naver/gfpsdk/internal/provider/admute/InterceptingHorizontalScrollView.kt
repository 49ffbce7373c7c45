/*
 * Horizontal scroll container that measures its content with an unspecified width mode while still
 * passing the visible width as the size hint. It takes drag gestures away from its ancestors only
 * when there is content to scroll. Both measure overrides build the width spec the same way: they
 * subtract padding, plus margins and used width in the margin variant, and floor the result at
 * zero. Heights use the framework's standard child spec. Touch interception adjusts the parent's
 * disallow-intercept flag and then defers to HorizontalScrollView.
 */
package com.naver.gfpsdk.internal.provider.admute

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import androidx.annotation.VisibleForTesting

internal class InterceptingHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalScrollView(context, attrs, defStyleAttr) {

    /**
     * True when content extends past either edge; direction 1 checks to the right and -1 to the
     * left.
     */
    @VisibleForTesting
    fun canScrollEitherWay() = canScrollHorizontally(1) || canScrollHorizontally(-1)

    override fun measureChild(child: View, parentWidthMeasureSpec: Int, parentHeightMeasureSpec: Int) {
        val lp = child.layoutParams

        // The size stays in the spec even though the mode is UNSPECIFIED, so a child that reads
        // only the spec size still sees the available width. Padding wider than the view gives 0
        // instead of a negative size.
        val childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            (MeasureSpec.getSize(parentWidthMeasureSpec)
                    - (paddingLeft + paddingRight))
                .coerceAtLeast(0), MeasureSpec.UNSPECIFIED
        )

        val childHeightMeasureSpec: Int = ViewGroup.getChildMeasureSpec(
            parentHeightMeasureSpec, paddingTop + paddingBottom, lp.height
        )

        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    override fun measureChildWithMargins(
        child: View,
        parentWidthMeasureSpec: Int,
        widthUsed: Int,
        parentHeightMeasureSpec: Int,
        heightUsed: Int
    ) {
        val lp = child.layoutParams as MarginLayoutParams

        val childWidthMeasureSpec: Int
        val childHeightMeasureSpec: Int

        // Same hint as in measureChild, but margins and widthUsed are also removed, floored at 0.
        childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(
            (MeasureSpec.getSize(parentWidthMeasureSpec)
                    - (paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin + widthUsed))
                .coerceAtLeast(0), MeasureSpec.UNSPECIFIED
        )

        childHeightMeasureSpec =
            ViewGroup.getChildMeasureSpec(
                parentHeightMeasureSpec,
                paddingTop + paddingBottom + lp.topMargin + lp.bottomMargin + heightUsed,
                lp.height
            )

        child.measure(childWidthMeasureSpec, childHeightMeasureSpec)
    }

    /**
     * With a parent attached and nothing to scroll, this returns false, so touches pass to the
     * children and ancestors can still intercept. When scrolling is possible, a down event asks
     * ancestors to stop intercepting for this gesture, and up or cancel lifts that request. The
     * normal scroll-view decision then runs.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        parent?.let { viewParent ->
            if (canScrollEitherWay()) {
                // Our view can scroll, so don't let our parents/grandparents
                // try to intercept

                when (ev?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        viewParent.requestDisallowInterceptTouchEvent(true)
                    }

                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        viewParent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            } else {
                return false
            }

        }
        return super.onInterceptTouchEvent(ev)
    }
}
