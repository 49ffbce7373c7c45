/*
 * Supplies the fixed log line marking a pointHomeFloatBuilder call.
 */
package com.zenrovel.pointhome.builder

internal object FloatBuilderCallLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] pointHomeFloatBuilder Call"
    }
}
