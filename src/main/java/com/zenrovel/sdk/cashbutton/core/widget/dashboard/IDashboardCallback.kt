package com.zenrovel.sdk.cashbutton.core.widget.dashboard

import com.zenrovel.sdk.cashbutton.core.entity.base.DashboardItemType

/**
 * What the dashboard tells its host: an item was picked, or its items have been laid out.
 */
interface IDashboardCallback {
    fun onSelected(itemType: DashboardItemType, itemCode: String)

    fun onLoaded()
}
