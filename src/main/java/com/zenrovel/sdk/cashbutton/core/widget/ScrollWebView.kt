package com.zenrovel.sdk.cashbutton.core.widget

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * A web view that reports each scroll: the current top, the scrollable height and its own height,
 * so a screen can tell how much of the page was read.
 */
class ScrollWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {

    interface IScrollComputeCallback {
        fun onScrollCompute(view: WebView?, scrollTop: Int, scrollRange: Int, viewHeight: Int)
    }

    private var scrollCallback: IScrollComputeCallback? = null

    fun setScrollCallback(callback: IScrollComputeCallback?) {
        scrollCallback = callback
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        scrollCallback?.onScrollCompute(this, t, computeVerticalScrollRange(), height)
    }

    fun onDestroy() {
        scrollCallback = null
        stopLoading()
        removeAllViews()
        destroy()
    }
}
