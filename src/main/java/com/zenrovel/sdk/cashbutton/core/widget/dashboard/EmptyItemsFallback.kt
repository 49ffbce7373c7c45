/*
 * Callback that fills the dashboard with its four default items.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dashboard

internal class EmptyItemsFallback(private val view: DashboardView) : () -> Unit {
    override fun invoke() {
        view.addDashboardItems(dashboardItems = null)
    }
}
