/*
 * Builds a log line giving how many items the offer wall holds, counted when invoked.
 */
package com.zenrovel.sdk.cashbutton.core.repository.local

import com.zenrovel.sdk.cashbutton.core.widget.dashboard.ResDashboardOfferWall

private class ShowOfferWallItemCountLog(private val wall: ResDashboardOfferWall) : () -> String {
    override fun invoke(): String = "DashboardView -> showOfferWallItem -> ${wall.dashboardOfferWallItems.size}"
}
