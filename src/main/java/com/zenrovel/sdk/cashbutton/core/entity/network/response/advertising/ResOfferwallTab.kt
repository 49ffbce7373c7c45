/*
 * Parses the tab answer into tabList, one entry per tab with its ordered section IDs, and then
 * sorts the tabs by sortOrder.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.entity.base.OfferWallListType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.item.OfferWallTabEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONArrayValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import org.json.JSONObject

internal class ResOfferwallTab : EnvelopeSuccess() {

    var tabList: MutableList<OfferWallTabEntity> = mutableListOf()
        private set

    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).toJSONArrayValue("tabs")?.until { item ->
            val sections = item.toJSONArrayValue("sections")
            // A tab without a sections array gets an empty sectionList: the range is empty, so the
            // !! is never reached.
            tabList.add(
                OfferWallTabEntity(
                    tabID = item.toStringValue("tabID"),
                    tabName = item.toStringValue("tabName"),
                    listType = OfferWallListType.MIX,
                    sortOrder = item.toIntValue("sortOrder"),
                    sectionList = (0 until (sections?.length() ?: 0)).map { sections!!.optString(it) }
                )
            )
        }
        // sortBy is stable, so tabs with equal sortOrder keep their response order. For example,
        // orders 2, 1, 2 put the second tab first, then the first, then the third.
        tabList.sortBy { it.sortOrder }
    }
}
