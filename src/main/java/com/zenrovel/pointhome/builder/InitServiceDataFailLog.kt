/*
 * Builds the same initServiceData error log line as InitServiceDataErrorLog from the given text.
 */
package com.zenrovel.pointhome.builder

internal class InitServiceDataFailLog(private val error: String) : () -> String {
    override fun invoke(): String {
        return buildString {
            append("[PointHomeService] initServiceData error: ${error}")
        }
    }
}
