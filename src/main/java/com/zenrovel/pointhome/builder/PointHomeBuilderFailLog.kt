/*
 * Builds the pointHomeBuilder() failure log line; a null exception message is printed as null.
 */
package com.zenrovel.pointhome.builder

internal class PointHomeBuilderFailLog(private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return buildString {
            append("[PointHomeService] pointHomeBuilder() fail ${exception.message}")
        }
    }
}
