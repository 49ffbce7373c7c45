/*
 * Builds, on invocation, the log line describing which cached offer wall showOfferWallItem picked:
 * list size, index and title.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dashboard

internal class OfferWallLogMessage(
    private val wall: ResDashboardOfferWall,
    private val index: Int,
    private val entity: DashboardOfferWallItemEntity
) : () -> String {
    override fun invoke(): String {
        return "${DashboardView.NAME} -> showOfferWallItem -> size = ${wall.dashboardOfferWallItems.size} $index ${entity.title} checkAdvertiseID"
    }
}
