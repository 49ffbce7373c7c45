/*
 * Supplies the fixed log line marking pointHomeWidgetBuilder() completion.
 */
package com.zenrovel.pointhome.builder

internal object WidgetBuilderCompleteLog : () -> String {
    override fun invoke(): String {
        return "[PointHomeService] pointHomeWidgetBuilder() Complete"
    }
}
