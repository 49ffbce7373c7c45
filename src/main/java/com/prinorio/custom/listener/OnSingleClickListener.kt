/*
 * Wraps a click listener and drops clicks arriving within interval milliseconds of the last
 * accepted one.
 */
package com.prinorio.custom.listener

import android.view.View

open class OnSingleClickListener(
    private val clickListener: View.OnClickListener,
    private val interval: Long = 300L
) : View.OnClickListener {
    private var lastTime: Long = 0

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()

        // lastTime starts at 0, so the first click always passes.
        if (currentTime < lastTime + interval) return

        lastTime = currentTime

        clickListener.onClick(v)
    }
}
