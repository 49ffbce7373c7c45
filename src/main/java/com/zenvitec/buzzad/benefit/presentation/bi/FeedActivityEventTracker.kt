package com.zenvitec.buzzad.benefit.presentation.bi

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Reports how long the feed screen stayed visible, once for each time it was shown. */
class FeedActivityEventTracker(
    private val feedEventTracker: FeedEventTracker,
    private val unitId: String,
    private val sessionAttributes: Map<String, Any>?,
) : DefaultLifecycleObserver {
    private var startedAt = 0L

    override fun onStart(owner: LifecycleOwner) {
        startedAt = SystemClock.elapsedRealtime()
    }

    override fun onStop(owner: LifecycleOwner) {
        feedEventTracker.sendFeedSessionEvent(unitId, SystemClock.elapsedRealtime() - startedAt, sessionAttributes)
    }
}
