/*
 * Supplies the fixed log line announcing a DAU settings request.
 */
package com.zenrovel.pointhome.builder

internal object DauRequestLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] checkDAU: Requesting DAU settings"
    }
}
