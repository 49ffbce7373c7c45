/*
 * Parses a JSON array response into a list of AdvertisingRewardEntity values. makeBody overrides
 * the EnvelopeSuccess hook and receives the body as a string. It builds one entity from five keyed
 * fields for each item the until extension hands to the block, and appends each entity to
 * rewardList for callers to read.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising

import com.zenrovel.sdk.cashbutton.core.entity.network.response.advertising.item.AdvertisingRewardEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toDateTimeValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.until
import org.json.JSONArray

internal class ResAdvertisingReward : EnvelopeSuccess() {

    /**
     * Entries accumulate: makeBody only appends, so a second call on the same instance adds new
     * rows after the earlier ones.
     */
    val rewardList = mutableListOf<AdvertisingRewardEntity>()

    override fun makeBody(responseValue: String) {
        // JSONArray throws JSONException if the text is not a JSON array, and rewardList is then
        // left unchanged.
        JSONArray(responseValue).until { item ->
            rewardList.add(
                AdvertisingRewardEntity(
                    postbackID = item.toStringValue(key = "postbackID"),
                    title = item.toStringValue(key = "title"),
                    rewardCash = item.toIntValue(key = "rewardCash"),
                    actionName = item.toStringValue(key = "actionName"),
                    lastUpdateDateTime = item.toDateTimeValue(key = "lastUpdateDateTime")
                )
            )
        }
    }
}
