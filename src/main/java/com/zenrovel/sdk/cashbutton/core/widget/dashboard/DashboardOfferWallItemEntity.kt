/*
 * Holds the data for one offerwall dashboard entry; every field defaults to empty or zero.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dashboard

internal data class DashboardOfferWallItemEntity(
    val itemID: String = "",
    val title: String = "",
    val amount: Int = 0,
    val imageUrl: String = "",
    val actionName: String = "",
    val actionBGColor: String = "",
) {
}
