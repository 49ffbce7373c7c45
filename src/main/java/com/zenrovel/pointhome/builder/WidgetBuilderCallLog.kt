/*
 * Supplies the fixed log line marking a pointHomeWidgetBuilder call.
 */
package com.zenrovel.pointhome.builder

internal object WidgetBuilderCallLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] pointHomeWidgetBuilder Call"
    }
}
