/*
 * Bridges the library's launch completion callbacks to the SDK listener type; when the listener is
 * null, both callbacks are ignored.
 */
package com.zenvitec.buzzad.benefit.interactor

import com.zenvitec.buzzad.benefit.presentation.feed.game.FeedGameStartListener
import com.zenvitec.buzzroulette.BuzzRouletteLaunchCompletionListener

// Forwards roulette start results to the optional feed game listener.
class FeedGameStartListenerWrapper(private val listener: FeedGameStartListener?) : BuzzRouletteLaunchCompletionListener {
    override fun onError(message: String?, throwable: Throwable?) {
        // Message and throwable are both nullable and are passed on unchanged.
        listener?.onError(message, throwable)
    }

    override fun onSuccess() {
        listener?.onSuccess()
    }
}
