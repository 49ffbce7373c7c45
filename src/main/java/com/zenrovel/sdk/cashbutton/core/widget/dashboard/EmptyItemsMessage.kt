/*
 * Builds, on invocation, the log text for a null item list.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dashboard

internal object EmptyItemsMessage : () -> String {
    override fun invoke(): String {
        return "${DashboardView.NAME} -> dashboardItems is null!"
    }
}
