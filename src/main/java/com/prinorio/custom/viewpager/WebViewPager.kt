/*
 * Lets a ViewPager give horizontal drags to an ExtendedWebView when it can scroll, and keeps a
 * flag that the intercept step uses to stop parent views taking the gesture.
 */
package com.prinorio.custom.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.prinorio.custom.view.ExtendedWebView

class WebViewPager(context: Context, attrs: AttributeSet?): ViewPager(context, attrs) {

    var isWebView = false

    /**
     * ViewPager asks this before paging; for an ExtendedWebView, the answer comes from
     * casScrollHor with dx negated.
     */
    override fun canScroll(v: View, checkV: Boolean, dx: Int, x: Int, y: Int): Boolean {
        return if (v is ExtendedWebView) {
            isWebView = true
            v.casScrollHor(-dx)
        } else {
            isWebView = false
            super.canScroll(v, checkV, dx, x, y)
        }
    }

    /**
     * isWebView comes from the latest canScroll call, which runs inside
     * super.onInterceptTouchEvent, so here it reflects the previous event.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (isWebView) {
            requestDisallowInterceptTouchEvent(true)
        } else {
            requestDisallowInterceptTouchEvent(false)
        }

        return super.onInterceptTouchEvent(ev)
    }

}
