/*
 * Callback run after the progress fade, passing the fetched server item list into
 * addDashboardItems.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dashboard

import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResDashboard

internal class ServerItemsLoader(
    private val view: DashboardView,
    private val dashboard: ResDashboard
) : () -> Unit {
    override fun invoke() {
        view.addDashboardItems(dashboard.dashboardItems)
    }
}
