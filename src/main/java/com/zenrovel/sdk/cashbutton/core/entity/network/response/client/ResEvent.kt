/*
 * Parses a client event response into a queue count and an optional event entity built from its
 * nested on object.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.client

import com.zenrovel.sdk.cashbutton.core.entity.network.response.client.item.OnEventEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toIntValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toJSONObjectValue
import com.zenrovel.sdk.cashbutton.support.JSONExtension.toStringValue
import org.json.JSONObject

internal class ResEvent : EnvelopeSuccess() {

    var queueCount: Int = 0
        private set

    /**
     * Stays null unless the body carries an on object, so callers must check it before use.
     */
    var onEvent: OnEventEntity? = null
        private set

    override fun makeBody(responseValue: String) {
        val responseJson = JSONObject(responseValue)

        this.queueCount = responseJson.toIntValue("queueCount")

        val onJson = responseJson.toJSONObjectValue("on")
        // Without an on object the previous onEvent value is kept rather than reset.
        if (onJson != null) {
            this.onEvent = OnEventEntity(
                event = onJson.toStringValue("event"),
                data = onJson.toJSONObjectValue("data")
            )
        }
    }
}
