/*
 * Wraps android.util.Log. Every method funnels into log, which writes nothing while isEnabled is
 * false and uses the tag BuzzLog when none is given.
 */
package com.zenvitec.lib

import android.util.Log

object BuzzLog {
    var isEnabled = true

    @JvmStatic
    fun log(priority: Int, tag: String?, message: String?) {
        if (isEnabled) Log.println(priority, tag ?: "BuzzLog", message ?: "")
    }

    @JvmStatic
    @JvmOverloads
    fun d(tag: String?, message: String?, t: Throwable? = null) = log(Log.DEBUG, tag, withThrowable(message, t))

    @JvmStatic
    fun d(tag: String?, t: Throwable?) = log(Log.DEBUG, tag, withThrowable(null, t))

    @JvmStatic
    @JvmOverloads
    fun i(tag: String?, message: String?, t: Throwable? = null) = log(Log.INFO, tag, withThrowable(message, t))

    @JvmStatic
    @JvmOverloads
    fun w(tag: String?, message: String?, t: Throwable? = null) = log(Log.WARN, tag, withThrowable(message, t))

    @JvmStatic
    @JvmOverloads
    fun e(tag: String?, message: String?, t: Throwable? = null) = log(Log.ERROR, tag, withThrowable(message, t))

    @JvmStatic
    fun e(tag: String?, t: Throwable?) = log(Log.ERROR, tag, withThrowable(null, t))

    /**
     * This single-argument form takes a message, not a tag, and logs under the default tag.
     */
    @JvmStatic
    fun e(message: String?) = log(Log.ERROR, null, message)

    /**
     * With a throwable, a given message goes on its own line above the stack trace.
     */
    private fun withThrowable(message: String?, t: Throwable?): String =
        if (t == null) message ?: "" else (message?.let { "$it\n" } ?: "") + Log.getStackTraceString(t)
}
