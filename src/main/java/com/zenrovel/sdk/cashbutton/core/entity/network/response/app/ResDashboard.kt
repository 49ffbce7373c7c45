package com.zenrovel.sdk.cashbutton.core.entity.network.response.app

import com.zenrovel.sdk.cashbutton.core.entity.base.DashboardItemType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.item.DashboardItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import org.json.JSONArray

class ResDashboard : EnvelopeSuccess() {

    var dashboardItems: MutableList<DashboardItemEntity> = ArrayList()
        private set

    override fun makeBody(responseValue: String) {
        with(JSONExtension) {
            // The body must be a top-level JSON array; the JSONArray constructor throws
            // JSONException otherwise.
            JSONArray(responseValue).until {
                // Appends without clearing, so repeated makeBody calls accumulate; "type" fills
                // both the raw itemType and the mapped dashboardItemType.
                dashboardItems.add(
                    DashboardItemEntity(
                        itemType = it.toStringValue("type"),
                        itemID = it.toStringValue("id"),
                        itemTitle = it.toStringValue("name"),
                        itemImageURL = it.toStringValue("imageUrl"),
                        itemPoint = it.toIntValue("cash"),
                        dashboardItemType = DashboardItemType.from(it.toStringValue("type"))
                    )
                )
            }
        }
    }

}
