/*
 * Builds a startServiceSetup log line listing the held base host, widget ID and action ID,
 * formatted only when invoked.
 */
package com.zenrovel.pointhome.view.base

internal class StartServiceSetupLog(
    private val baseHost: String,
    private val widgetId: String,
    private val actionId: String,
) : Function0<String> {
    override fun invoke(): String =
        "[BasePointHomePresenter] startServiceSetup called with baseHost=$baseHost, widgetID=$widgetId, actionID=$actionId"
}
