package com.zenrovel.sdk.cashbutton.support.logger

import android.util.Log

/**
 * Every logger except print is gated on LoggerSettings.allowLogging and falls back to NAME when
 * tag is null. The message lambda runs only when the line is written.
 */
object LogTracer {
    private const val NAME = "CashButton:LogTracer"

    val available: Boolean
        get() = LoggerSettings.allowLogging

    fun d(tag: String? = null, message: () -> String) {
        if (available) Log.d(tag ?: NAME, message())
    }

    fun e(tag: String? = null, message: () -> String) {
        if (available) Log.e(tag ?: NAME, message())
    }

    fun e(message: () -> String) = e(null, message)

    fun i(tag: String? = null, message: () -> String) {
        if (available) Log.i(tag ?: NAME, message())
    }

    fun i(message: () -> String) = i(null, message)

    fun w(tag: String? = null, message: () -> String) {
        if (available) Log.w(tag ?: NAME, message())
    }

    // Logs regardless of the logging setting
    fun print(tag: String? = null, message: () -> String) {
        Log.i(tag ?: NAME, message())
    }
}
