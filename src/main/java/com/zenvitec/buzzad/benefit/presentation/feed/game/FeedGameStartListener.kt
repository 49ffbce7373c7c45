/*
 * Start-result callback; onError falls through to onFailure, which does nothing by default.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.game

interface FeedGameStartListener {
    fun onSuccess()

    fun onFailure() {}

    fun onError(message: String?, throwable: Throwable?) = onFailure()
}
