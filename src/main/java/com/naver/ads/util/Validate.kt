/*
 * Checks that throw on failure: NullPointerException for nulls, IllegalStateException for state,
 * and IllegalArgumentException for the collection, map, string and bound checks.
 */
package com.naver.ads.util

import android.os.Looper

/**
 * Argument and state checks used across the SDK. Each check returns the checked value.
 */
object Validate {

    @JvmStatic
    @JvmOverloads
    fun <T> checkNotNull(value: T?, message: String? = null): T {
        return value ?: throw NullPointerException(message ?: "Value is null.")
    }

    @JvmStatic
    @JvmOverloads
    fun checkState(expression: Boolean, message: String? = null) {
        if (!expression) throw IllegalStateException(message ?: "Invalid state.")
    }

    @JvmStatic
    fun <T : Collection<*>> checkCollectionNotEmpty(collection: T?, name: String): T {
        // Null and empty both fail; name "ads" gives the message "ads is empty.", and the !! after
        // it cannot throw.
        require(!collection.isNullOrEmpty()) { "$name is empty." }
        return collection!!
    }

    @JvmStatic
    fun <T : Map<*, *>> checkMapNotEmpty(map: T?, name: String): T {
        require(!map.isNullOrEmpty()) { "$name is empty." }
        return map!!
    }

    @JvmStatic
    fun checkStringNotBlank(value: String?, message: String): String {
        // A blank string such as "  " fails just like null.
        require(!value.isNullOrBlank()) { message }
        return value!!
    }

    @JvmStatic
    fun checkGreaterThan(value: Int, bound: Int, message: String): Int {
        // Strict bound: a value equal to bound fails, so checkGreaterThan(0, 0, m) throws.
        require(value > bound) { message }
        return value
    }

    @JvmStatic
    fun checkNotMainThread() {
        // A thread without a looper passes, because its myLooper is null.
        checkState(Looper.myLooper() != Looper.getMainLooper(), "Must not be called on the main thread.")
    }
}
