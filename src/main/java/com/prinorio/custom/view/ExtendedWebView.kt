/*
 * A web view that sets its user agent to the package name and reports whether it can still scroll
 * horizontally.
 */
package com.prinorio.custom.view

import android.content.Context
import android.util.AttributeSet
import com.prinorio.base.BaseWebView

class ExtendedWebView(context: Context?, attrs: AttributeSet?) : BaseWebView(context!!, attrs) {
    init {
        settings.userAgentString = context!!.packageName
    }

    /**
     * A negative direction asks about scrolling left; any other value asks about scrolling right.
     * For example, a scroll range of 1000 with an extent of 500 gives range 500, so offset 499
     * returns false for right.
     */
    fun casScrollHor(direction: Int): Boolean {
        val offset = computeHorizontalScrollOffset()
        val range = computeHorizontalScrollRange() - computeHorizontalScrollExtent()

        // Range 0 means the content is exactly as wide as the view, so neither direction can
        // scroll.
        if(range == 0) return false

        return if(direction < 0) {
            offset > 0
        } else {
            offset < range - 1
        }
    }
}
