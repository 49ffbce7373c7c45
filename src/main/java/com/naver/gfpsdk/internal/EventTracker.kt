package com.naver.gfpsdk.internal

/**
 * A tracking URI that is requested when its event happens; a one-time tracker is requested once.
 */
abstract class EventTracker {
    abstract val uri: String
    abstract val oneTime: Boolean
    abstract var fired: Boolean
    abstract var postfixPath: String

    /**
     * Sent instead of uri when set.
     */
    open val overriddenUri: String?
        get() = null

    val isOneTime: Boolean
        get() = oneTime

    val isAlreadyRequested: Boolean
        get() = fired

    val pathSegment: String
        get() = postfixPath

    fun markAsRequested() {
        fired = true
    }

    interface EventTrackerType {
        val key: String
        val isOneTime: Boolean
        var isHandled: Boolean
    }
}
