package com.zenrovel.sdk.cashbutton.core.widget.dashboard

import com.zenrovel.sdk.cashbutton.core.entity.base.DashboardItemType

/**
 * Tells the dashboard which of its items was picked.
 */
interface IDashboardItemCallback {
    fun onSelected(itemType: DashboardItemType, itemCode: String)
}
