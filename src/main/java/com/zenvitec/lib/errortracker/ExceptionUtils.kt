/*
 * Decides whether a reported event comes from this library by scanning the stack frames of each of
 * its exceptions for the com.zenvitec text.
 */
package com.zenvitec.lib.errortracker

import io.sentry.a2
import io.sentry.protocol.n

internal class ExceptionUtils {
    companion object {
        fun isZenvitecEvent(event: a2?): Boolean {
            // A null event or a missing exception list yields false, so the send filter drops such
            // events.
            event?.s?.a?.let {
                for (exception in it) {
                    if (isZenvitecException(exception)) return true
                }
            }
            return false
        }

        fun isZenvitecException(exception: n): Boolean {
            exception.e?.let { exceptionFrame ->
                exceptionFrame.a?.let { stackTraceElements ->
                    for (element in stackTraceElements) {
                        // This is a substring test, so a match anywhere in a frame's c value
                        // counts; a null value counts as no match.
                        if (element.c?.contains("com.zenvitec") == true) return true
                    }
                }
            }
            return false
        }
    }
}
