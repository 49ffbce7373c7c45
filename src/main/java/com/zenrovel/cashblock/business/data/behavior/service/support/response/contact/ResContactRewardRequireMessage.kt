/*
 * Turns a JSON response body into a contact require-message value that is exposed as result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.response.contact

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.support.entity.RewardContactRequireMessageData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResContactRewardRequireMessage : BehaviorFactory() {
    /**
     * Holds an empty default until mapper runs, and only mapper replaces it.
     */
    var result = RewardContactRequireMessageData()
        private set

    override fun mapper(json: String) {
        // org.json throws here if the body is not valid JSON or has no responseValue object.
        val jsonBase = JSONObject(json).getJSONObject("responseValue")
        result = RewardContactRequireMessageData(
            requireMessage = jsonBase.toStringValue("contactRequireMsg"),
        )
    }
}
