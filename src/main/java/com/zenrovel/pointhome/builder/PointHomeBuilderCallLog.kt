/*
 * Supplies the fixed log line marking a pointHomeBuilder() call.
 */
package com.zenrovel.pointhome.builder

internal object PointHomeBuilderCallLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] pointHomeBuilder() Call"
    }
}
