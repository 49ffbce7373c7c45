/*
 * Parses a participation response into FeedParticipateData, taking the description and landingUrl
 * values from the top-level JSON object.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.feed

import com.zenrovel.sdk.cashbutton.core.entity.network.response.feed.item.FeedParticipateData
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

class ResFeedParticipate : EnvelopeSuccess() {

    /**
     * Holds a default FeedParticipateData until makeBody assigns the parsed one. Only this class
     * can reassign it.
     */
    var feedParticipateEntity = FeedParticipateData()
        private set

    override fun makeBody(responseValue: String) {
        // Malformed text makes this constructor throw, which leaves the previous value in place.
        val jsonObject = JSONObject(responseValue)
        feedParticipateEntity = FeedParticipateData(
            description = jsonObject.toStringValue(
                key = "description"
            ),
            landingUrl = jsonObject.toStringValue(
                key = "landingUrl"
            )
        )
    }
}
