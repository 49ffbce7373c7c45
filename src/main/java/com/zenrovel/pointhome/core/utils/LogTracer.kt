/*
 * Wraps android.util.Log so that the d, e, i, v and w methods write only while
 * PointHomeSDK.logTraceValue is true, while s always writes at info level. Every method uses the
 * fixed tag below when the caller passes no tag.
 */
package com.zenrovel.pointhome.core.utils

import android.util.Log
import com.zenrovel.pointhome.PointHomeSDK

object LogTracer {
    private const val NAME = "PointHome:LogTracer"

    fun d(
        tag: String? = null,
        trace: () -> String
    ) {
        // The message lambda is run only inside this check, so building the string costs nothing
        // when tracing is off.
        if (PointHomeSDK.logTraceValue) {
            Log.d(tag ?: NAME, trace())
        }
    }

    fun e(
        tag: String? = null,
        trace: () -> String
    ) {
        if (PointHomeSDK.logTraceValue) {
            Log.e(tag ?: NAME, trace())
        }
    }

    fun i(
        tag: String? = null,
        trace: () -> String
    ) {
        if (PointHomeSDK.logTraceValue) {
            Log.i(tag ?: NAME, trace())
        }
    }

    // Logs regardless of the log trace setting
    fun s(
        tag: String? = null,
        trace: () -> String
    ) {
        Log.i(tag ?: NAME, trace())
    }

    fun v(
        tag: String? = null,
        trace: () -> String
    ) {
        if (PointHomeSDK.logTraceValue) {
            Log.v(tag ?: NAME, trace())
        }
    }

    fun w(
        tag: String? = null,
        trace: () -> String
    ) {
        if (PointHomeSDK.logTraceValue) {
            Log.w(tag ?: NAME, trace())
        }
    }
}
