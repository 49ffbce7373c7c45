package com.naver.ads.util

import android.os.Handler

/**
 * Runs a callback once after a delay, unless stopped first. Starting again replaces the pending
 * callback.
 */
class OneTimeAction(private val handler: Handler) {

    fun interface OneTimeActionCallback {
        fun onAction()
    }

    private var pending: Runnable? = null

    fun start(delayMillis: Long, callback: OneTimeActionCallback) {
        stop()
        val runnable = Runnable {
            pending = null
            callback.onAction()
        }
        pending = runnable
        handler.postDelayed(runnable, delayMillis)
    }

    fun stop() {
        pending?.let { handler.removeCallbacks(it) }
        pending = null
    }
}
