package com.zenvitec.buzzad.benefit.presentation

import androidx.annotation.RestrictTo
import androidx.annotation.VisibleForTesting
import com.zenvitec.lib.BuzzLog

/**
 * A [MultipleClickGuard] is used to prevent multiple clicks on a button.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class MultipleClickGuard {
    private var lastClickTime = 0L

    /**
     * The interval between clicks. The default value is [DEFAULT_INTERVAL].
     */
    @VisibleForTesting
    var interval: Long = DEFAULT_INTERVAL

    /**
     * Attempts to perform a click action.
     *
     * @param clickTimeMillis The time of the click in milliseconds.
     * @param onClick The action to perform on a successful click.
     */
    fun tryClick(clickTimeMillis: Long = System.currentTimeMillis(), onClick: () -> Unit) {
        when {
            // A click time earlier than the last accepted one, as when the clock moves backwards,
            // is accepted and resets the baseline. Without this the guard would stay blocked.
            lastClickTime > clickTimeMillis -> {
                lastClickTime = clickTimeMillis
                onClick()
            }
            // With the 1000 ms default, after a click at 1000 one at 1500 is dropped and one at
            // 2000 passes. The first click passes at any time of 1000 or more, since lastClickTime
            // starts at 0.
            clickTimeMillis - lastClickTime < interval -> BuzzLog.d(TAG, "MultipleClickGuard: tryClick: interval not passed")
            else -> {
                lastClickTime = clickTimeMillis
                onClick()
            }
        }
    }

    companion object {
        const val TAG = "MultipleClickGuard"
        const val DEFAULT_INTERVAL = 1000L
    }
}
