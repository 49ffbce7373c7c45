/*
 * Reads a body object whose responseValue array lists contact rewards, one RewardContactRewardData
 * per element; a missing or non-array responseValue throws JSONException from getJSONArray.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRewardData
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

internal class ResContactRewardList : BehaviorFactory() {
    /**
     * mapper appends to this list, so it grows if mapper runs twice on one instance.
     */
    val result = mutableListOf<RewardContactRewardData>()

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).getJSONArray("responseValue").until {
            // Elements are added in the order until visits them, and state stays the raw int.
            result.add(
                RewardContactRewardData(
                    contactId = it.toStringValue("contactID"),
                    advertiseId = it.toStringValue("advertiseID"),
                    title = it.toStringValue("title"),
                    state = it.toIntValue("state"),
                    createDateTime = it.toDateTimeValue("createDateTime")
                )
            )
        }
    }
}
