/*
 * Builds the initServiceData error log line around the given error text, inserted unchanged.
 */
package com.zenrovel.pointhome.builder

internal class InitServiceDataErrorLog(private val error: String) : () -> String {
    override fun invoke(): String {
        return buildString {
            append("[PointHomeService] initServiceData error: ${error}")
        }
    }
}
