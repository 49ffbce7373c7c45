/*
 * Supplies the fixed log line for a finished DAU settings request.
 */
package com.zenrovel.pointhome.builder

internal object DauCompleteLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] checkDAU: DAU settings request completed"
    }
}
