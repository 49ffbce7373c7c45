/*
 * Builds the DAU failure log line for a PointHomeError, reporting its errorType rather than its
 * message.
 */
package com.zenrovel.pointhome.builder

import com.zenrovel.pointhome.core.utils.error.PointHomeError

internal class DauPointHomeErrorLog(private val error: PointHomeError) : () -> String {
    override fun invoke(): String {
        return buildString {
            append("[PointHomeService] checkDAU: PointHomeError occurred - ${error.errorType}")
        }
    }
}
