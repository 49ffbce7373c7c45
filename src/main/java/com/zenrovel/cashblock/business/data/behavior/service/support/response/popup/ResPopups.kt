/*
 * Reads popup notices from the body's responseValue array, one PopupNoticeData per element,
 * appended to result in the order until visits them.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.popup

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.support.entity.PopupDisplayType
import com.zenrovel.cashblock.domain.model.support.entity.PopupNoticeData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

internal class ResPopups : BehaviorFactory() {
    val result = mutableListOf<PopupNoticeData>()

    override fun mapper(responseValue: String) {
        // getJSONArray throws JSONException when responseValue is missing or not an array.
        JSONObject(responseValue).getJSONArray("responseValue").until {
            // A missing displayType reads as ONETIME's value before PopupDisplayType.from turns
            // the int into a type.
            result.add(
                PopupNoticeData(
                    popupId = it.toStringValue("popupID"),
                    title = it.toStringValue("title"),
                    imageUrl = it.toStringValue("imageUrl"),
                    landingUrl = it.toStringValue("landingUrl"),
                    displayType = PopupDisplayType.from(it.toIntValue("displayType", PopupDisplayType.ONETIME.value))
                )
            )
        }
    }
}
