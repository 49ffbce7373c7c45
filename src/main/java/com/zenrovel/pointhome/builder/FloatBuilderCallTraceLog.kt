/*
 * Supplies a fixed pointHomeFloatBuilder() call log line, written with parentheses.
 */
package com.zenrovel.pointhome.builder

internal object FloatBuilderCallTraceLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] pointHomeFloatBuilder() Call"
    }
}
