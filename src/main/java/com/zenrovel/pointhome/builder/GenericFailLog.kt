/*
 * Builds a log line holding only the exception message, printed as null when absent.
 */
package com.zenrovel.pointhome.builder

internal class GenericFailLog(private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return buildString {
            append("[PointHomeService] ${exception.message}")
        }
    }
}
