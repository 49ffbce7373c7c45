/*
 * Supplies the fixed log line marking pointHomeFloatBuilder() completion.
 */
package com.zenrovel.pointhome.builder

internal object FloatBuilderCompleteLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] pointHomeFloatBuilder() Complete"
    }
}
