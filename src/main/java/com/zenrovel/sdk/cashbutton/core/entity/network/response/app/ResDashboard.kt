/*
 * Parses a dashboard response body, read as a JSON array, into DashboardItemEntity objects held on
 * this EnvelopeSuccess subclass for callers to read after makeBody runs.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.app

import com.zenrovel.sdk.cashbutton.core.entity.base.DashboardItemType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.item.DashboardItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import org.json.JSONArray

class ResDashboard : EnvelopeSuccess() {

    /**
     * Only makeBody appends here and nothing clears it, so a second call adds to the earlier
     * items.
     */
    var dashboardItems: MutableList<DashboardItemEntity> = ArrayList()
        private set

    override fun makeBody(responseValue: String) {
        with(JSONExtension) {
            JSONArray(responseValue).until {
                // The type field is read twice: kept as raw text and mapped through
                // DashboardItemType.from.
                dashboardItems.add(
                    DashboardItemEntity(
                        type = it.toStringValue("type"),
                        id = it.toStringValue("id"),
                        name = it.toStringValue("name"),
                        imageUrl = it.toStringValue("imageUrl"),
                        cash = it.toIntValue("cash"),
                        itemType = DashboardItemType.from(it.toStringValue("type"))
                    )
                )
            }
        }
    }

}
