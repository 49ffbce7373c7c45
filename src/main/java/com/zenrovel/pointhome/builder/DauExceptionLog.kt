/*
 * Builds the DAU failure log line from the exception's message, using fixed text when the message
 * is null.
 */
package com.zenrovel.pointhome.builder

internal class DauExceptionLog(private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return buildString {
            append("[PointHomeService] checkDAU: Exception occurred - ${exception.message ?: "Unknown error"}")
        }
    }
}
