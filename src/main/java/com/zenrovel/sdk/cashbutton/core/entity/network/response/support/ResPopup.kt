/*
 * Parses the popups array into popupItems, each with its landing target and how often it may show
 * again, in response order.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.support

import com.zenrovel.sdk.cashbutton.core.entity.base.PopupNoticeType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.support.item.PopupItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONArrayValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import org.json.JSONObject

internal class ResPopup : EnvelopeSuccess() {

    /**
     * Read-only to callers. Empty until makeBody runs, or when the answer has no popups array.
     */
    var popupItems: MutableList<PopupItemEntity> = mutableListOf()
        private set

    /**
     * An unknown displayType counts as NONE, so the popup shows every time.
     */
    override fun makeBody(responseValue: String) {
        JSONObject(responseValue).toJSONArrayValue("popups")?.until { item ->
            popupItems.add(
                PopupItemEntity(
                    popupID = item.toStringValue("popupID"),
                    title = item.toStringValue("title"),
                    imageUrl = item.toStringValue("imageUrl"),
                    landing = item.toStringValue("landing"),
                    landingDetail = item.toStringValue("landingDetail"),
                    displayType = PopupNoticeType.values().firstOrNull {
                        // Matching ignores case and compares against enum names, so "today",
                        // "Today" and "TODAY" all give TODAY. The field is read again for each
                        // entry tested.
                        it.name.equals(item.toStringValue("displayType"), true)
                    } ?: PopupNoticeType.NONE
                )
            )
        }
    }
}
