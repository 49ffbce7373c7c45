package com.zenrovel.sdk.cashbutton.core.widget.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * Allows you to customize ViewPager with disable Swiping
 * 기본 ViewPager 의 좌우 이동 기능을 막고, 특정 상황에 따라 가능하도록 처리하는 ViewPager
 *
 */
class SwipeLockableViewPager constructor(context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * Starts false, so paging stays locked until setSwipePagingEnabled(true) is called.
     */
    private var swipeEnabled: Boolean = false

    /**
     * While locked, both overrides return false, so touches are neither intercepted nor consumed
     * and go to child views and parents.
     */
    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return when (swipeEnabled) {
            true -> super.onInterceptTouchEvent(event)
            else -> false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (swipeEnabled) {
            true -> super.onTouchEvent(event)
            else -> false
        }
    }

    fun setSwipePagingEnabled(swipeEnabled: Boolean) {
        this.swipeEnabled = swipeEnabled
    }
}
