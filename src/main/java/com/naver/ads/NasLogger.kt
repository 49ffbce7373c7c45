/*
 * Forwards messages to android.util.Log at five levels, each passing through one shared format
 * step.
 */
package com.naver.ads

import android.util.Log

/**
 * Log output of the SDK. The message is a format string when arguments are given.
 */
object NasLogger {

    @JvmStatic
    fun v(tag: String, message: String?, vararg args: Any?) {
        Log.v(tag, format(message, args))
    }

    @JvmStatic
    fun d(tag: String, message: String?, vararg args: Any?) {
        Log.d(tag, format(message, args))
    }

    @JvmStatic
    fun i(tag: String, message: String?, vararg args: Any?) {
        Log.i(tag, format(message, args))
    }

    @JvmStatic
    fun w(tag: String, message: String?, vararg args: Any?) {
        Log.w(tag, format(message, args))
    }

    @JvmStatic
    fun e(tag: String, message: String?, vararg args: Any?) {
        Log.e(tag, format(message, args))
    }

    /**
     * A message with no arguments is logged as it is, so a stray percent sign cannot throw, and a
     * null message becomes an empty string. Example: ("%d ads", 3) logs "3 ads".
     */
    private fun format(message: String?, args: Array<out Any?>): String =
        if (args.isEmpty()) message.orEmpty() else String.format(message.orEmpty(), *args)
}
