package com.prinorio.base.livedata

/**
 * A value handed to observers once: getContentIfNotHandled gives it to the first caller only.
 */
class Event<out T>(private val content: T) {
    private var hasBeenHandled = false

    fun getContentIfNotHandled(): T? =
        if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
