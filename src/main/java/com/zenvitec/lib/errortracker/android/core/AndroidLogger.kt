/*
 * Adapts the Sentry SDK's ILogger onto BuzzLog under the fixed tag "Sentry". The formatted
 * overload converts the SentryLevel with toLogPriority and logs through BuzzLog.log. The throwable
 * overloads instead pick a per-level BuzzLog method and always pass a throwable. isEnabled returns
 * true for every level, so any filtering is left to BuzzLog.
 */
package com.zenvitec.lib.errortracker.android.core

import android.util.Log

import com.zenvitec.lib.BuzzLog

import io.sentry.ILogger
import io.sentry.SentryLevel

internal class AndroidLogger : ILogger {
    override fun log(level: SentryLevel, message: String, vararg args: Any) {
        BuzzLog.log(
            toLogPriority(level),
            TAG,
            String.format(message, *args)
        )
    }

    override fun log(level: SentryLevel, throwable: Throwable?, message: String, vararg args: Any) {
        // Formats first, then hands off to the three-argument overload, so both throwable paths
        // share one level mapping.
        log(level, String.format(message, *args), throwable)
    }

    override fun log(level: SentryLevel, message: String, throwable: Throwable?) {
        (throwable ?: RuntimeException("No throwable")).let { t ->
            when (level) {
                SentryLevel.INFO -> BuzzLog.i(TAG, message, t)
                SentryLevel.WARNING -> BuzzLog.w(TAG, message, t)
                SentryLevel.ERROR, SentryLevel.FATAL -> BuzzLog.e(TAG, message, t)
                SentryLevel.DEBUG -> BuzzLog.d(TAG, message, t)
                else -> BuzzLog.d(TAG, message, t)
            }
        }
    }

    private fun toLogPriority(sentryLevel: SentryLevel): Int = when (sentryLevel) {
        SentryLevel.INFO -> Log.INFO
        // FATAL gets Android's highest priority, ASSERT, here, while the throwable path logs FATAL
        // through BuzzLog.e.
        SentryLevel.FATAL -> Log.ASSERT
        SentryLevel.ERROR -> Log.ERROR
        SentryLevel.WARNING -> Log.WARN
        SentryLevel.DEBUG -> Log.DEBUG
        else -> Log.DEBUG
    }

    override fun isEnabled(level: SentryLevel?): Boolean = true

    companion object {
        private const val TAG = "Sentry"
    }
}
