/*
 * Builds the pointHomeFloatBuilder() failure log line; a null exception message appears as the
 * text null.
 */
package com.zenrovel.pointhome.builder

internal class FloatBuilderFailLog(private val exception: Exception) : () -> String {
    override fun invoke(): String {
        return buildString {
            append("[PointHomeService] pointHomeFloatBuilder() fail ${exception.message}")
        }
    }
}
